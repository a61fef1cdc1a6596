// Stand-in for Koin's scope: resolves a type through the factory registered under its key.
package m6;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class b_2 {
    private final Map<String, g6.b_2> factories;

    public b_2(Map<String, g6.b_2> factories) {
        this.factories = factories;
    }

    /** The instance of type, built through its definition; parameters may be null. */
    public final Object a(k6.a_2 qualifier, X4.e_2 type, Function0 parameters) {
        String key = com.bumptech.glide.e_2.j(type, qualifier, l6.a_2.c);
        g6.b_2 factory = factories.get(key);
        if (factory == null) {
            throw new IllegalStateException("No definition found for " + type + " (key " + key + ")");
        }
        return factory.b(this, parameters == null ? new j6.a_2() : (j6.a_2) parameters.invoke());
    }
}
