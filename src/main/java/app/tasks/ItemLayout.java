package app.tasks;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lays items out in a parent view: the parent's height, its padding and its children.
 */
public class ItemLayout {
    public final ViewGroup parent;
    public int height;

    public ItemLayout(ViewGroup parent) {
        this.parent = parent;
        this.height = parent.getHeight();
        parent.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> height = bottom - top);
    }

    public int getTopPadding() {
        return parent.getPaddingTop();
    }

    public int getBottomPadding() {
        return parent.getPaddingBottom();
    }

    public View getChildAt(int index) {
        return parent.getChildAt(index);
    }
}
