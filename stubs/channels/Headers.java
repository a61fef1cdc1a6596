// Stand-in for the RPC library's call headers (nothing here reads their entries).
package channels;

public final class Headers {
}
