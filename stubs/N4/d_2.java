// Stand-in for the key of Kotlin's ContinuationInterceptor.
package N4;

public final class d_2 implements g {
    public static final d_2 l = new d_2();

    private d_2() {
    }
}
