// Stand-in for a serialization library's shared constants: a, the empty descriptor array.
package t5;

public final class k_2 {
    public static final r5.d_2[] a = new r5.d_2[0];

    private k_2() {
    }
}
