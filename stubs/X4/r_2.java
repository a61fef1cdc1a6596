// Stand-in for the Kotlin runtime's Reflection: the class reference of a Java class.
package X4;

public final class r_2 {
    private r_2() {
    }

    public static e_2 a(Class<?> jClass) {
        return new e_2(jClass);
    }
}
