// Stand-in for app-compat's cascading menu popup: its handler and the menus it shows, outermost first.
package menu;

import android.os.Handler;

import java.util.ArrayList;

public final class NestedMenuPopup {
    public final Handler handler;
    public final ArrayList<ShownMenu> shownMenus = new ArrayList<>();

    public NestedMenuPopup(Handler handler) {
        this.handler = handler;
    }
}
