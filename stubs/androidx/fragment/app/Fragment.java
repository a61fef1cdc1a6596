// Stand-in for the support library's Fragment: attach() makes its view (onCreateView), runs
// onViewCreated after it, then starts the view's lifecycle; detach() runs onStop, ends the view's
// lifecycle, then runs onDestroyView. A fragment hosted this way has no container: dialog screens
// show their view in their own window.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Context context;
    private FragmentViewLifecycleOwner viewLifecycle;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    /** The host's context, null when detached. */
    public final Context getContext() {
        return context;
    }

    public final Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** The view's lifecycle owner. */
    public final FragmentViewLifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycle == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycle;
    }

    public final void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    public final void attach(Activity host) {
        context = host;
        viewLifecycle = new FragmentViewLifecycleOwner();
        View view = onCreateView(host.getLayoutInflater(), null, null);
        if (view != null) {
            onViewCreated(view, null);
        }
        viewLifecycle.start();
    }

    public final void detach() {
        onStop();
        viewLifecycle.destroy();
        onDestroyView();
        viewLifecycle = null;
        context = null;
    }
}
