// Stand-in for Kotlin's Function0.
package W4;

public interface a_2 {
    Object a();
}
