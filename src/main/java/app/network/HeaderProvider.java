package app.network;

import io.grpc.Metadata;

/**
 * Headers that every remote call carries: the app version and platform.
 */
public final class HeaderProvider {
    private static final Metadata.Key<String> APP_VERSION = Metadata.Key.of("x-app-version", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> PLATFORM = Metadata.Key.of("x-platform", Metadata.ASCII_STRING_MARSHALLER);

    public Metadata headers() {
        Metadata headers = new Metadata();
        headers.put(APP_VERSION, "4.5.6");
        headers.put(PLATFORM, "android");
        return headers;
    }
}
