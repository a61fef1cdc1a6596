// Stand-in for app-compat's menu callback.
package menu;

public interface MenuCallback {
    void onModeChange(MenuModel menu);
}
