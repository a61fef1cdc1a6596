// Stand-in for the data-binding library's inflate helper: inflates a layout and hands the view to
// the binding class registered for that layout (null when none is).
package R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    private static final Map<Integer, Function1> BINDERS = new ConcurrentHashMap<>();

    private c_2() {
    }

    /** Registers the binder of a layout; returns the layout id. */
    public static int register(int layoutId, Function1 binder) {
        BINDERS.put(layoutId, binder);
        return layoutId;
    }

    public static Object a(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View view = inflater.inflate(layoutId, parent, false);
        Function1 binder = BINDERS.get(layoutId);
        return binder != null ? binder.invoke(view) : null;
    }
}
