// Stand-in for an image library's registry of model loader factories by model and data type.
package modelload;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoaderRegistry {
    /** Factories keyed by [model type, data type]. */
    public final Map<List<Class<?>>, LoaderFactory> factories = new HashMap<>();

    public Loader forTypes(Class<?> model, Class<?> data) {
        LoaderFactory factory = factories.get(List.of(model, data));
        if (factory == null) {
            throw new IllegalArgumentException("No loader for " + model + " to " + data);
        }
        return factory.build(this);
    }
}
