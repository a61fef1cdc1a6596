// Stand-in for kotlinx.coroutines' thread state, the accumulator a context fold hands on.
package k5;

public final class v_2 {
}
