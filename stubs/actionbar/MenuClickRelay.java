// Stand-in for an action bar's relay of toolbar menu clicks to the window callback.
package actionbar;

import android.view.Window;

import widget.ToolbarItemListener;

public final class MenuClickRelay implements ToolbarItemListener {
    public final Bar bar;

    public MenuClickRelay(Window.Callback windowCallback) {
        this.bar = new Bar(windowCallback);
    }

    /** The action bar whose window gets the clicks. */
    public static final class Bar {
        public final Window.Callback windowCallback;

        Bar(Window.Callback windowCallback) {
            this.windowCallback = windowCallback;
        }
    }
}
