// Stand-in for app-compat's listener of the pointer entering and leaving menu items.
package widget;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuModel;

public interface HoverListener {
    void onHoverEnter(MenuModel menu, MenuEntry entry);

    void onHoverExit(MenuModel menu, MenuItem item);
}
