// Stand-in for an RPC library's value tagged with a kind.
package rpc;

public final class TaggedValue {
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.value = value;
    }
}
