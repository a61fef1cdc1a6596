// Stand-in for Kotlin's ContinuationInterceptor: the element under N4.d_2.l.
package N4;

public interface e_2 extends f {
    @Override
    default g getKey() {
        return d_2.l;
    }
}
