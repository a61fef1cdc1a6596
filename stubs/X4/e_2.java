// Stand-in for the Kotlin runtime's class reference (KClass): equal for the same Java class.
package X4;

public final class e_2 {
    public final Class<?> a;

    e_2(Class<?> jClass) {
        this.a = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "class " + a.getName();
    }
}
