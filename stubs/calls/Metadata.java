// Stand-in for the RPC library's trailing metadata (nothing here reads its entries).
package calls;

public final class Metadata {
}
