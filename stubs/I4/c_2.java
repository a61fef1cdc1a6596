// Stand-in for Kotlin's Lazy.
package I4;

public interface c_2 {
    Object getValue();
}
