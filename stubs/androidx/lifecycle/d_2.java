// Stand-in for androidx DefaultLifecycleObserver: one callback per lifecycle event of the owner.
package androidx.lifecycle;

public interface d_2 {
    void a(u_2 owner);

    void c(u_2 owner);

    void i(u_2 owner);

    void onDestroy(u_2 owner);

    void onStart(u_2 owner);

    void onStop(u_2 owner);
}
