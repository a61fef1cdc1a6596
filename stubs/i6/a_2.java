// Stand-in for Koin's module: the instance factories it declares, by key.
package i6;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public final Map<String, g6.b_2> mappings = new LinkedHashMap<>();

    /** Declares a factory under a key; a second one under the same key fails unless overriding. */
    public final void a(String key, g6.b_2 factory, boolean allowOverride) {
        if (!allowOverride && mappings.containsKey(key)) {
            throw new IllegalStateException("Already existing definition for " + factory.a + " at " + key);
        }
        mappings.put(key, factory);
    }

    public static void b(a_2 module, String key, g6.b_2 factory) {
        module.a(key, factory, false);
    }
}
