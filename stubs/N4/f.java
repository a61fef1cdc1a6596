// Stand-in for Kotlin's CoroutineContext.Element: a context holding one element, itself.
package N4;

import kotlin.jvm.functions.Function2;

public interface f extends h_2 {
    g getKey();

    @Override
    default f i(g key) {
        return getKey().equals(key) ? this : null;
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default h_2 d(g key) {
        return getKey().equals(key) ? i.l : this;
    }
}
