// Stand-in for the tracing library's entry point: begin() opens a span, read back through span.
package tracing;

public final class Tracing {
    public static volatile Span span;

    private Tracing() {
    }

    public static void begin() {
        span = new Span();
    }
}
