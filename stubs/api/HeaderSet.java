// Stand-in for an RPC library's request headers (metadata), handed on to the transport.
package api;

public final class HeaderSet {
}
