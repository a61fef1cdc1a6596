// Stand-in for a crash reporter's reference to its controller, held by a continuation.
package core;

public final class ControllerRef {
    public final Object target;

    public ControllerRef(Object target) {
        this.target = target;
    }
}
