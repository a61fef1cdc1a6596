// Minimal stand-in for app-compat's Toolbar: its menu host's providers and its item listener.
package androidx.appcompat.widget;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import menuhost.ProviderEntry;

import widget.ToolbarItemListener;

public class Toolbar {
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();
    public ToolbarItemListener mOnMenuItemClickListener;

    /** The menu host: the providers asked first about a selected item. */
    public static final class MenuHostHelper {
        public final List<ProviderEntry> mMenuProviders = new CopyOnWriteArrayList<>();
    }
}
