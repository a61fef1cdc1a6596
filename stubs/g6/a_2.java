// Stand-in for Koin's factory instance factory: a new instance on each request.
package g6;

public final class a_2 extends b_2 {
    public a_2(e6.b_2 definition) {
        super(definition);
    }

    @Override
    public Object b(m6.b_2 scope, j6.a_2 parameters) {
        return create(scope, parameters);
    }
}
