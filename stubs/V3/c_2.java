// Stand-in for a shipped library's tagged holder: the value it holds (m).
package V3;

public final class c_2 {
    public final Object m;

    public c_2(int kind, Object value) {
        this.m = value;
    }
}
