// Stand-in for an RPC library's counter.
package rpc;

public interface Tick {
    void increment();
}
