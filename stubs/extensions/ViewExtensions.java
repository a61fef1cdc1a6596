// Stand-in for Kotlin's collection extensions: the distinct ids of a built set.
package extensions;

import builders.IntSet;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static IntSet distinctIds(IntSet ids) {
        IntSet distinct = new IntSet();
        distinct.addAll(ids);
        return distinct;
    }
}
