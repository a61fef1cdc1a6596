// Stand-in for a shipped library's precondition checks (argument and state).
package com.google.android.gms.internal.measurement;

public final class z1_2 {
    private z1_2() {
    }

    public static void f(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void m(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
