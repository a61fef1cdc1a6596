// Stand-in for the gRPC channel builder for an authority: builds an in-process channel named by it.
package v4;

import io.grpc.Channel;

import java.util.logging.Logger;

import x4.g_2;

public final class b_2 {
    private static final Logger logger = Logger.getLogger("grpc.channel");

    public final g_2 i;
    private final String authority;

    public b_2(String authority) {
        this.authority = authority;
        this.i = new g_2(authority);
    }

    public Channel g() {
        logger.fine("Channel to " + authority);
        return new a_2(i.builder.build());
    }
}
