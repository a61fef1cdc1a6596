package app.tasks;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * An item's layout params: its margins and the insets its decorations add around it.
 */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
