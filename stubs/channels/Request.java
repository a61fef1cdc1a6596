// Stand-in for the RPC library's request message (nothing here reads its content).
package channels;

public final class Request {
}
