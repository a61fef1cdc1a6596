/*
 * Gathers the device inputs for memory sizing: the activity manager, the display metrics wrapped
 * in a ServiceAdapter of kind 0, and a scale for the memory cache.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public final class MemorySizeCalculator {
    public static final int MEMORY_FACTOR = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
    public final ActivityManager activityManager;
    public final Context context;
    public float memoryCacheScale = MEMORY_FACTOR;
    public final ServiceAdapter screenDimensions;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.screenDimensions = new ServiceAdapter(0, displayMetrics);
        // The scale starts at 4 before Android O and at 1 from O on. On a low-RAM device running O
        // or later it drops to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
            memoryCacheScale = 0.0f;
        }
    }
}
