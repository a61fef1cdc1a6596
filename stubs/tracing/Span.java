// Stand-in for the tracing library's span: one per begin(), nothing recorded in it.
package tracing;

public final class Span {
}
