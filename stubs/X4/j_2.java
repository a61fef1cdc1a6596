// Stand-in for the Kotlin runtime's null checks (Intrinsics).
package X4;

public final class j_2 {
    private j_2() {
    }

    /** A parameter that must not be null. */
    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** A platform call's result that must not be null. */
    public static void d(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** A lateinit property read before it was set. */
    public static void k(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }
}
