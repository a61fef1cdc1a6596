// Stand-in for the RPC library's atomic backoff state: the window's value when it was read.
package counters;

import channels.Window;

public final class Counter {
    public final Window owner;
    public final long value;

    public Counter(Window owner) {
        this.owner = owner;
        this.value = owner.window.get();
    }
}
