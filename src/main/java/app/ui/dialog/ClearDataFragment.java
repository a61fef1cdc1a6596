package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Hosts the clear-data MessageDialog. The binding comes from onCreateView and must exist before
 * onViewCreated runs, because onViewCreated throws when it is null.
 */
public final class ClearDataFragment extends Fragment {
    public databinding.DialogBinding binding;
    public MessageDialog dialog;
    public final Object appViewModel;
    public final Object settingsViewModel;

    /**
     * settingsViewModel is built from caseIndex 1, so it holds a CheckUserViewModel, not a
     * SettingsViewModel. The cast in onViewCreated relies on this.
     */
    public ClearDataFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        appViewModel = LazyKt.lazy(mode, new ResolveViewModelLambda(this, 0));
        settingsViewModel = LazyKt.lazy(mode, new ResolveViewModelLambda(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        X4.j_2.e("view", view);
        databinding.DialogBinding binding = this.binding;
        // binding is assigned only in onCreateView. If it is null here, this branch ends in a
        // throw instead of continuing with no view.
        if (binding == null) {
            X4.j_2.k("binding");
            throw null;
        }
        Object appViewModel = this.appViewModel;
        binding.setViewModel((viewmodel.AppViewModel) ((Lazy) appViewModel).getValue());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Context context = requireContext();
        // MessageDialog makes the binding's root its own content view. The layout this fragment
        // returned from onCreateView is therefore what the dialog shows.
        databinding.DialogBinding binding2 = this.binding;
        if (binding2 == null) {
            X4.j_2.k("binding");
            throw null;
        }
        (dialog = new MessageDialog(context, binding2)).showContent();
        ((viewmodel.CheckUserViewModel) ((Lazy) settingsViewModel).getValue()).strings.observe(getViewLifecycleOwner(), new observer.FunctionObserver(new ClearDataStateObserver(this, 0), 8));
        ((viewmodel.AppViewModel) ((Lazy) appViewModel).getValue()).stateEvent.observe(getViewLifecycleOwner(), new observer.FunctionObserver(new ClearDataStateObserver(this, 1), 8));
        ((viewmodel.AppViewModel) ((Lazy) appViewModel).getValue()).messageEvent.observe(getViewLifecycleOwner(), new observer.FunctionObserver(new ClearDataStateObserver(this, 2), 8));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        X4.j_2.e("inflater", inflater);
        int init = databinding.DialogBinding.STATIC_INIT;
        databinding.DialogBinding binding = (databinding.DialogBinding) R.c_2.a(inflater, app.client.R.layout.dialog, null);
        X4.j_2.d("inflate(...)", binding);
        this.binding = binding;
        View root = binding.getRoot();
        X4.j_2.d("getRoot(...)", root);
        return root;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Nothing is cancelled when the dialog was never built or is not showing.
        Dialog dialog = this.dialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 == null) {
            X4.j_2.k("dialog");
            throw null;
        }
        dialog2.cancel();
    }
}
