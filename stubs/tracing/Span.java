// Stand-in for the tracing library's span: the moment it was opened.
package tracing;

public final class Span {
    public final long startNanos;

    Span(long startNanos) {
        this.startNanos = startNanos;
    }
}
