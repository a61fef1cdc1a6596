// Stand-in for Kotlin's Function2.
package W4;

public interface p_2 {
    Object d(Object p1, Object p2);
}
