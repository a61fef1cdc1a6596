/*
 * Records whether the app is between a lifecycle start and stop: this singleton observer sets a
 * static flag in onStart and clears it in onStop, and its other four callbacks do nothing.
 */
package app.di;

import androidx.lifecycle.d_2;
import androidx.lifecycle.u_2;

public final class AppForegroundTracker implements d_2 {
    /**
     * Starts false and stays false until onStart first runs; it is read through the class, not
     * through INSTANCE.
     */
    public static boolean isForeground;
    public static final AppForegroundTracker INSTANCE = new AppForegroundTracker();

    @Override // androidx.lifecycle.d_2
    public void a(u_2 owner) {
    }

    @Override // androidx.lifecycle.d_2
    public void c(u_2 owner) {
    }

    @Override // androidx.lifecycle.d_2
    public void i(u_2 owner) {
    }

    @Override // androidx.lifecycle.d_2
    public void onDestroy(u_2 owner) {
    }

    @Override // androidx.lifecycle.d_2
    public void onStart(u_2 owner) {
        isForeground = true;
    }

    @Override // androidx.lifecycle.d_2
    public void onStop(u_2 owner) {
        isForeground = false;
    }
}
