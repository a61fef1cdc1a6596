// Stand-in for Kotlin's Function1.
package W4;

public interface l_2 {
    Object h(Object p1);
}
