// Stand-in for the support library's Fragment: attach() makes its view (y), runs H after it, then
// starts the view's lifecycle; detach() runs z, ends the view's lifecycle, then runs A. A fragment
// hosted this way has no container: dialog screens show their view in their own window.
package e0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewLifecycleOwner;

public class t_2 {
    /** Set by each teardown callback, as the platform's super calls do. */
    public boolean N;
    private Context context;
    private FragmentViewLifecycleOwner viewLifecycle;

    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void H(View view) {
    }

    public void z() {
        N = true;
    }

    public void A() {
        N = true;
    }

    /** The host's context, null when detached. */
    public final Context m() {
        return context;
    }

    public final Context M() {
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** The view's lifecycle owner. */
    public final FragmentViewLifecycleOwner p() {
        if (viewLifecycle == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycle;
    }

    public final void P(Intent intent) {
        M().startActivity(intent);
    }

    public final void attach(Activity host) {
        context = host;
        viewLifecycle = new FragmentViewLifecycleOwner();
        View view = y(host.getLayoutInflater(), null);
        if (view != null) {
            H(view);
        }
        viewLifecycle.start();
    }

    public final void detach() {
        z();
        viewLifecycle.destroy();
        A();
        viewLifecycle = null;
        context = null;
    }
}
