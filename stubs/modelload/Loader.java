// Stand-in for an image library's model loader.
package modelload;

public interface Loader {
}
