// Stand-in for the gRPC library's channel logger.
package w4;

import java.util.logging.Logger;

public final class a0_2 {
    public static final Logger a = Logger.getLogger("grpc.channel");

    private a0_2() {
    }
}
