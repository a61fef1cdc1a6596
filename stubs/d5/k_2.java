// Stand-in for Kotlin's split limit check.
package d5;

public final class k_2 {
    private k_2() {
    }

    public static void E(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
