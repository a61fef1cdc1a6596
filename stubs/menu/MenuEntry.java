// Stand-in for app-compat's menu item: enabled or not, with the submenu it opens.
package menu;

public final class MenuEntry {
    public boolean enabled = true;
    public final MenuModel subMenu;

    public MenuEntry(MenuModel subMenu) {
        this.subMenu = subMenu;
    }
}
