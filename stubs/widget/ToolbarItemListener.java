// Stand-in for app-compat's toolbar menu item listener.
package widget;

public interface ToolbarItemListener {
}
