package app.tasks;

import android.view.View;

/**
 * The bounds that a visibility check compares: the parent's usable span and each child's span
 * with its margins and decoration insets.
 */
public interface BoundsCallback {
    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);

    View childAt(int index);
}
