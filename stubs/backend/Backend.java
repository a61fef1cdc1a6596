// Stand-in for the app's backend servers (config, text, app and device services), served in-process.
package backend;

import io.grpc.Metadata;
import io.grpc.ServerCallHandler;
import io.grpc.ServerMethodDefinition;
import io.grpc.Status;
import io.grpc.HandlerRegistry;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.ServerCalls;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Backend {
    /** What a run stores, by method ("config/GetConfigVersion" to "7"); a missing value is NOT_FOUND. */
    public static final Map<String, String> values = new ConcurrentHashMap<>();
    /** Users by id, for device/CheckUser. */
    public static final Map<String, String> users = new ConcurrentHashMap<>();
    public static final List<String> tokens = new CopyOnWriteArrayList<>();
    public static final List<String> heartbeats = new CopyOnWriteArrayList<>();
    /** The headers of the last call served. */
    public static volatile Metadata lastHeaders;

    private static boolean started;

    private Backend() {
    }

    /** Serves config, text, app and device services under the authorities the app's channels name. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        try {
            for (String service : new String[] {"config", "text", "app", "device"}) {
                // Each service runs as an in-process gRPC server registered under this name, so
                // only channels built for that in-process name reach it, not network channels.
                InProcessServerBuilder.forName(service + ".service.example:443")
                        .fallbackHandlerRegistry(registry(service))
                        .build()
                        .start();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        started = true;
    }

    private static HandlerRegistry registry(String service) {
        return new HandlerRegistry() {
            @Override
            public ServerMethodDefinition<?, ?> lookupMethod(String method, String authority) {
                if (!method.startsWith(service + "/")) {
                    return null;
                }
                ServerCallHandler<String, String> unary = ServerCalls.asyncUnaryCall((request, observer) -> {
                    String response = serve(method, request);
                    if (response == null) {
                        observer.onError(Status.NOT_FOUND.withDescription(method).asRuntimeException());
                    } else {
                        observer.onNext(response);
                        observer.onCompleted();
                    }
                });
                ServerCallHandler<String, String> handler = (call, headers) -> {
                    lastHeaders = headers;
                    return unary.startCall(call, headers);
                };
                return ServerMethodDefinition.create(Services.method(method), handler);
            }
        };
    }

    private static String serve(String method, String request) {
        switch (method) {
            case "device/UpdateToken":
                tokens.add(request);
                return "";
            case "device/SendHeartbeat":
                heartbeats.add(request);
                return "";
            case "device/CheckUser":
                return users.get(request);
            default:
                return values.get(method);
        }
    }
}
