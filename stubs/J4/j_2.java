// Stand-in for Kotlin's listOf(vararg elements).
package J4;

import java.util.Arrays;
import java.util.List;

public final class j_2 {
    private j_2() {
    }

    public static List k(Object[] elements) {
        return Arrays.asList(elements);
    }
}
