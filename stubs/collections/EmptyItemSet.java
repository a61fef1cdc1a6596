// Stand-in for Kotlin's EmptySet: the one empty, read-only set.
package collections;

import java.util.Collections;
import java.util.Set;

public final class EmptyItemSet {
    public static final Set<Object> INSTANCE = Collections.emptySet();

    private EmptyItemSet() {
    }
}
