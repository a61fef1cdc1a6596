// Stand-in for app-compat's listener of selected menu items.
package widget;

import android.view.MenuItem;

import menu.MenuModel;

public interface ActionItemListener {
    boolean onItemSelected(MenuModel menu, MenuItem item);
}
