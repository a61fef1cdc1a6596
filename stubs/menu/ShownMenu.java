// Stand-in for app-compat's record of a menu shown by a cascading popup.
package menu;

public final class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
