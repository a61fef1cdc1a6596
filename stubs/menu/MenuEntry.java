// Stand-in for app-compat's menu item with the submenu it opens.
package menu;

public final class MenuEntry {
    public final MenuModel subMenu;

    public MenuEntry(MenuModel subMenu) {
        this.subMenu = subMenu;
    }
}
