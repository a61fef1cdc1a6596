// Stand-in for Kotlin's CoroutineContext: an indexed set of elements, one per key.
package N4;

import kotlin.jvm.functions.Function2;

public interface h_2 {
    /** The element under key, or null. */
    f i(g key);

    /** Applies operation to the accumulator and each element, from the innermost outwards. */
    Object fold(Object initial, Function2 operation);

    /** This context without the element under key. */
    h_2 d(g key);

    /** This context plus the other's elements, which replace those under the same keys. */
    default h_2 y(h_2 context) {
        return context == i.l ? this : (h_2) context.fold(this, new app.di.FoldOperations(4));
    }
}
