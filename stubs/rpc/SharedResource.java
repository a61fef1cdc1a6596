// Stand-in for an RPC library's shared resource: creates an instance and closes it.
package rpc;

public interface SharedResource {
    Object create();

    void close(Object instance);
}
