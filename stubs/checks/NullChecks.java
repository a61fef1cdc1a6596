// Stand-in for the Kotlin runtime's checkNotNullExpressionValue; hands on to the shared X4.j_2.
package checks;

import X4.j_2;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkValue(String expression, Object value) {
        j_2.d(expression, value);
    }
}
