// Stand-in for Koin's scope registry and start: the root qualifier and the started root scope.
package l6;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    public static final k6.a_2 c = new k6.a_2("_root_");
    private static volatile m6.b_2 root;

    private a_2() {
    }

    /**
     * Starts the graph from the modules, with the application registered as Context and as
     * Application; a later start replaces the graph
     * and its singletons.
     */
    public static m6.b_2 start(Application application, List<i6.a_2> modules) {
        Map<String, g6.b_2> factories = new HashMap<>();
        for (Class<?> type : new Class<?>[] {Context.class, Application.class}) {
            X4.e_2 kClass = X4.r_2.a(type);
            e6.b_2 definition = new e6.b_2(c, kClass, (scope, parameters) -> application, e6.c_2.Singleton);
            factories.put(com.bumptech.glide.e_2.j(kClass, null, c), new g6.c_2(definition));
        }
        for (i6.a_2 module : modules) {
            for (Map.Entry<String, g6.b_2> entry : module.mappings.entrySet()) {
                entry.getValue().drop();
                factories.put(entry.getKey(), entry.getValue());
            }
        }
        return root = new m6.b_2(factories);
    }

    /** The root scope of the started graph. */
    public static m6.b_2 root() {
        if (root == null) {
            throw new IllegalStateException("The graph has not been started");
        }
        return root;
    }
}
