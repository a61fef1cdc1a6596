// Minimal stand-in for app-compat's ActionMenuView: its item listener and menu callback.
package androidx.appcompat.widget;

import menu.MenuCallback;

import widget.ActionItemListener;

public class ActionMenuView {
    public ActionItemListener mOnMenuItemClickListener;
    public MenuCallback mMenuBuilderCallback;
}
