// Stand-in for Koin's instance factory: hands out the instances of one definition.
package g6;

public abstract class b_2 {
    public final e6.b_2 a;

    protected b_2(e6.b_2 definition) {
        this.a = definition;
    }

    /** The instance for a request made through the scope. */
    public abstract Object b(m6.b_2 scope, j6.a_2 parameters);

    /** Forgets any instance kept, when a new graph starts. */
    public void drop() {
    }

    protected final Object create(m6.b_2 scope, j6.a_2 parameters) {
        try {
            return a.definition.invoke(scope, parameters);
        } catch (RuntimeException e) {
            throw new IllegalStateException("Could not create instance for " + a, e);
        }
    }
}
