/*
 * Checks the ServiceAdapter roles that work with menus, toolbars and layout on Robolectric's main
 * looper. Hover opening is driven by delayed posts, so the test advances the looper clock by hand
 * to check the 200 ms timing and its cancellation. Other tests check how a selected item is routed
 * through providers or the toolbar listener, how child bounds add up padding, margins and
 * decoration insets, and that the memory cache scale drops to zero on a low-RAM device.
 */
package app.memory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import actionbar.MenuClickRelay;
import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;
import androidx.appcompat.widget.*;
import app.tasks.*;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import menu.*;
import menuhost.ProviderEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ServiceAdapterUiTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(int millis) {
        // Advancing the main looper's clock runs any posts that fall due within the given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void hoverOpensTheSubmenu200msLaterUnlessExited() {
        NestedMenuPopup popup = new NestedMenuPopup(new Handler(Looper.getMainLooper()));
        MenuModel top = new MenuModel();
        MenuModel deeper = new MenuModel();
        MenuModel sub = new MenuModel();
        // Starting with the deeper menu open shows that opening the new submenu closes menus below
        // the hovered one.
        deeper.open = true;
        popup.shownMenus.add(new ShownMenu(top));
        popup.shownMenus.add(new ShownMenu(deeper));
        ServiceAdapter hover = new ServiceAdapter(0, popup);
        hover.onHoverEnter(top, new MenuEntry(sub));
        // At 199 ms nothing has opened. One more millisecond reaches 200, when sub opens and
        // deeper closes.
        idle(199);
        assertFalse(sub.open);
        idle(1);
        assertTrue(sub.open);
        assertFalse(deeper.open);
        sub.open = false;
        hover.onHoverEnter(top, new MenuEntry(sub));
        // Exiting before the delay cancels the pending open, so even after 300 ms the submenu
        // stays closed.
        hover.onHoverExit(top, null);
        idle(300);
        assertFalse(sub.open);
    }

    @Test
    public void itemGoesToAProviderElseTheToolbarListener() {
        List<Object> seen = new ArrayList<>();
        Toolbar toolbar = new Toolbar();
        // The proxy records args[1] of each Window.Callback call, which is the menu item passed on
        // by the relay.
        toolbar.mOnMenuItemClickListener = new MenuClickRelay((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> seen.add(args[1])));
        ActionMenuView view = new ActionMenuView();
        ServiceAdapter menuView = new ServiceAdapter(0, view);
        MenuItem item = new RoboMenuItem();
        // Without a click listener on the view, the item is not handled.
        assertFalse(menuView.onItemSelected(null, item));
        view.mOnMenuItemClickListener = new ServiceAdapter(0, toolbar);
        // A provider that returns false lets the item fall through to the toolbar's listener,
        // which records it. Once a provider returns true, the listener is not reached, so the item
        // is seen only once.
        toolbar.mMenuHostHelper.mMenuProviders.add(new ProviderEntry(() -> false));
        assertTrue(menuView.onItemSelected(null, item));
        toolbar.mMenuHostHelper.mMenuProviders.add(new ProviderEntry(() -> true));
        assertTrue(menuView.onItemSelected(null, item));
        assertEquals(List.of(item), seen);
        menuView.onModeChange(null);
        view.mMenuBuilderCallback = seen::add;
        // Mode changes reach mMenuBuilderCallback only once one is set, which then receives a null
        // argument.
        menuView.onModeChange(null);
        assertEquals(Arrays.asList(item, null), seen);
    }

    @Test
    public void boundsCountPaddingMarginsAndInsets() {
        FrameLayout parent = new FrameLayout(app);
        parent.setPadding(0, 10, 0, 16);
        // Laid out after the layout is made: its height follows.
        ServiceAdapter bounds = new ServiceAdapter(0, new ItemLayout(parent));
        parent.layout(0, 0, 100, 800);
        View child = new View(app);
        parent.addView(child);
        ItemLayoutParams params = new ItemLayoutParams(100, 50);
        params.setMargins(0, 8, 0, 6);
        params.decorInsets.set(0, 4, 0, 2);
        child.setLayoutParams(params);
        child.layout(0, 100, 100, 150);
        // Start is the top padding, 10. End is the height minus the bottom padding: 800 - 16 =
        // 784.
        assertEquals(10, bounds.getParentStart());
        assertEquals(784, bounds.getParentEnd());
        // Child start is top - margin - inset: 100 - 8 - 4 = 88. Child end is bottom + margin +
        // inset: 150 + 6 + 2 = 158.
        assertEquals(88, bounds.getChildStart(child));
        assertEquals(158, bounds.getChildEnd(child));
        assertSame(child, bounds.childAt(0));
    }

    @Test
    public void memoryCacheScaleIsZeroOnLowRam() {
        assertEquals(1f, new MemorySizeCalculator(app).memoryCacheScale, 0f);
        shadowOf((ActivityManager) app.getSystemService("activity")).setIsLowRamDevice(true);
        // On a low-RAM device the scale is 0 instead of 1.
        assertEquals(0f, new MemorySizeCalculator(app).memoryCacheScale, 0f);
    }
}
