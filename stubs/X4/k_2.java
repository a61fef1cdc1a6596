// Stand-in for the Kotlin runtime's Lambda base class: a function object of a fixed arity.
package X4;

public abstract class k_2 {
    public final int arity;

    public k_2(int arity) {
        this.arity = arity;
    }
}
