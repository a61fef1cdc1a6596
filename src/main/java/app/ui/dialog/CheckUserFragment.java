/*
 * Shows a check-user MessageDialog that view-model events drive. onCreateView inflates the
 * binding, and onViewCreated registers six StateObserver instances (case 0 config, 1 strings, 2
 * loading, 3 result, 4 message, 5 hide) and builds the dialog around that same binding.
 * onDestroyView tears it all down. The three view models come from lazies built with
 * ResolveViewModelsLambda indexes 0 to 2, which must stay in step with the casts here.
 * loadingGuard is shared with DismissListener case 0, which runs the same teardown steps when the
 * dialog is dismissed.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.I1_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Check-user flow. The dialog is built in onViewCreated but shown only when a loading event
 * arrives, and checkUserEnabled gates every event observer.
 */
public final class CheckUserFragment extends Fragment {
    /**
     * Set in onCreateView, read in onViewCreated and nulled in onDestroyView; the dialog keeps its
     * own reference to the same binding.
     */
    public databinding.DialogBinding binding;
    public MessageDialog dialog;
    public final V3.c_2 loadingGuard;
    /**
     * Starts true, so events that arrive before the first config are acted on; the config observer
     * then sets it from APP_CHECKUSER_DIALOG_ENABLED.
     */
    public boolean checkUserEnabled;
    public final Object appViewModel;
    public final Object checkUserViewModel;
    public final Object settingsViewModel;

    public CheckUserFragment() {
        I1_2 jobHolder = new I1_2(1);
        this.loadingGuard = new V3.c_2(3, jobHolder);
        this.checkUserEnabled = true;
        // NONE lazies do no locking, so the view models must only be read from one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        appViewModel = LazyKt.lazy(mode, new ResolveViewModelsLambda(this, 0));
        checkUserViewModel = LazyKt.lazy(mode, new ResolveViewModelsLambda(this, 1));
        settingsViewModel = LazyKt.lazy(mode, new ResolveViewModelsLambda(this, 2));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        // Teardown runs here directly as well as in the dismiss listener, because the cancel below
        // does not dismiss a dialog that is not showing.
        I1_2 guard = (I1_2) this.loadingGuard.m;
        guard.l = true;
        F5.p_2 job = (F5.p_2) guard.n;
        if (job != null) {
            job.b();
        }
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        X4.j_2.e("view", view);
        Object obj = appViewModel;
        ((viewmodel.AppViewModel) ((Lazy) obj).getValue()).config.observe(getViewLifecycleOwner(), new observer.FunctionObserver(new StateObserver(this, 0), 1));
        ((viewmodel.CheckUserViewModel) ((Lazy) checkUserViewModel).getValue()).strings.observe(getViewLifecycleOwner(), new observer.FunctionObserver(new StateObserver(this, 1), 1));
        Object obj2 = settingsViewModel;
        ((viewmodel.SettingsViewModel) ((Lazy) obj2).getValue()).loadingEvent.observe(getViewLifecycleOwner(), new observer.FunctionObserver(new StateObserver(this, 2), 1));
        ((viewmodel.SettingsViewModel) ((Lazy) obj2).getValue()).checkUserResultEvent.observe(getViewLifecycleOwner(), new observer.FunctionObserver(new StateObserver(this, 3), 1));
        ((viewmodel.SettingsViewModel) ((Lazy) obj2).getValue()).checkUserMessageEvent.observe(getViewLifecycleOwner(), new observer.FunctionObserver(new StateObserver(this, 4), 1));
        ((viewmodel.SettingsViewModel) ((Lazy) obj2).getValue()).hideDialogEvent.observe(getViewLifecycleOwner(), new observer.FunctionObserver(new StateObserver(this, 5), 1));
        databinding.DialogBinding binding = this.binding;
        X4.j_2.b(binding);
        binding.setViewModel((viewmodel.AppViewModel) ((Lazy) obj).getValue());
        // The binding's lifecycle owner is the view's, so its bindings stop with the view rather
        // than with the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Context context = requireContext();
        databinding.DialogBinding binding2 = this.binding;
        X4.j_2.b(binding2);
        MessageDialog messageDialog = new MessageDialog(context, binding2);
        // The footer stays hidden for the whole flow; showContent does not bring it back.
        messageDialog.binding.footer.setVisibility(View.GONE);
        // Every dismissal, including the cancel in onDestroyView, runs the guard teardown in
        // DismissListener case 0.
        messageDialog.setOnDismissListener(new DismissListener(0, this));
        this.dialog = messageDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        X4.j_2.e("inflater", inflater);
        int init = databinding.DialogBinding.STATIC_INIT;
        databinding.DialogBinding binding = (databinding.DialogBinding) R.c_2.a(inflater, app.client.R.layout.dialog, container);
        this.binding = binding;
        X4.j_2.b(binding);
        View root = binding.getRoot();
        X4.j_2.d("getRoot(...)", root);
        return root;
    }
}
