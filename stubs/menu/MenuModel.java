// Stand-in for app-compat's menu: open or closed, and the action of one of its items.
package menu;

public class MenuModel {
    public boolean open;

    /** Opens the entry's submenu when the entry has one. */
    public boolean performItemAction(MenuEntry entry) {
        if (entry.subMenu == null) {
            return false;
        }
        entry.subMenu.open = true;
        return true;
    }

    public void close() {
        open = false;
    }
}
