package app.service;

import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;

import rpc.CachedInstance;
import rpc.SharedResource;
import rpc.SharedResources;

/**
 * An action run later; {@code kind} selects what it does with its four arguments.
 */
public final class DeferredAction implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public DeferredAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                // The hover delay is over: close the deeper menu shown for another entry, then
                // open the hovered entry's submenu.
                if (second != null) {
                    ((ShownMenu) second).menu.close();
                }
                ((MenuModel) fourth).performItemAction((MenuEntry) third);
                return;
            case 13:
                SharedResources shared = (SharedResources) first;
                synchronized (shared) {
                    // An acquire since the last release keeps the instance.
                    if (((CachedInstance) second).refCount == 0) {
                        try {
                            ((SharedResource) third).close(fourth);
                        } finally {
                            shared.instances.remove(third);
                        }
                    }
                }
                return;
        }
    }
}
