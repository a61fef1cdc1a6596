// Stand-in for Koin's single-instance factory: built on the first request, then shared.
package g6;

public final class c_2 extends b_2 {
    private Object value;

    public c_2(e6.b_2 definition) {
        super(definition);
    }

    @Override
    public synchronized Object b(m6.b_2 scope, j6.a_2 parameters) {
        if (value == null) {
            value = create(scope, parameters);
        }
        return value;
    }

    @Override
    public synchronized void drop() {
        value = null;
    }
}
