// Stand-in for the RPC library's named option key.
package calls;

public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
