// Stand-in for RecyclerView's StaggeredGridLayoutManager: only the gap check its posted runnable calls.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    /** Top edge of each span's first item; at the list's top every span starts level. */
    public final int[] spanStarts;
    /** Set when a gap was found: the next layout pass reassigns the spans. */
    public boolean layoutRequested;

    public StaggeredGridLayoutManager(int spanCount) {
        spanStarts = new int[spanCount];
    }

    /** Checks for gaps: a span starting off the others' line asks for a new layout. */
    public boolean checkForGaps() {
        for (int start : spanStarts) {
            if (start != spanStarts[0]) {
                layoutRequested = true;
                return true;
            }
        }
        return false;
    }
}
