// Stand-in for the gRPC library's shared channel-builder default that createClient reads.
package u4;

public final class P_2 {
}
