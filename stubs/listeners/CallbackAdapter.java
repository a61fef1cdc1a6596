// Stand-in for an API client's lifecycle listener that forwards to the object it wraps.
package listeners;

public final class CallbackAdapter {
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.target = target;
    }
}
