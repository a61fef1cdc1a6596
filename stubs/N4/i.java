// Stand-in for Kotlin's EmptyCoroutineContext.
package N4;

import kotlin.jvm.functions.Function2;

/**
 * Unlike Kotlin's, hashCode here is identity, not 0.
 */
public final class i implements h_2 {
    public static final i l = new i();

    private i() {
    }

    @Override
    public f i(g key) {
        return null;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public h_2 d(g key) {
        return this;
    }

    @Override
    public h_2 y(h_2 context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
