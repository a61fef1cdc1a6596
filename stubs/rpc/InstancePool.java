// Stand-in for an RPC library's pool of a shared object.
package rpc;

public interface InstancePool {
    Object acquire();

    void release(Object instance);
}
