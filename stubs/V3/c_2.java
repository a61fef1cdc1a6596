// Stand-in for a shipped library's tagged holder: a kind and the value it holds (m).
package V3;

public final class c_2 {
    public final int a;
    public final Object m;

    public c_2(int kind, Object value) {
        this.a = kind;
        this.m = value;
    }
}
