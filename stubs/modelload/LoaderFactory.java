// Stand-in for an image library's model loader factory.
package modelload;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
