// Stand-in for the gRPC channel builder's settings: hands on to grpc-java's in-process builder.
package x4;

import io.grpc.inprocess.InProcessChannelBuilder;

import java.util.concurrent.TimeUnit;

public final class g_2 {
    public final InProcessChannelBuilder builder;
    /** Idle timeout in seconds; s() applies it. */
    public int o;

    public g_2(String name) {
        builder = InProcessChannelBuilder.forName(name);
    }

    public void s() {
        builder.idleTimeout(o, TimeUnit.SECONDS);
    }
}
