// Stand-in for a tracing library whose default implementation records nothing.
package tracing;

public final class Trace {
    public static final Trace impl = new Trace();

    private Trace() {
    }

    public static void begin() {
    }
}
