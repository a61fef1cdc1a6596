// Stand-in for the gRPC channel builder for an authority: builds an in-process channel named by it.
package v4;

import io.grpc.Channel;

import u4.P_2;

import w4.a0_2;

import x4.g_2;

public final class b_2 {
    public static final P_2 j = new P_2();

    public final g_2 i;
    private final String authority;

    public b_2(String authority) {
        this.authority = authority;
        this.i = new g_2(authority);
    }

    public Channel g() {
        a0_2.a.fine("Channel to " + authority);
        return new a_2(i.builder.build());
    }
}
