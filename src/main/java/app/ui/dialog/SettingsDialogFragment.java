/*
 * Shows a settings dialog built on the layout/dialog binding as soon as the view exists.
 * onCreateView inflates the binding, and onViewCreated wraps it in a MessageDialog. It fills in
 * the title and buttons, wires the success button to a user check on the lazily resolved
 * SettingsViewModel, and shows the dialog. onStop cancels the dialog if it is still showing.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.datastore.preferences.protobuf.k0_2;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import util.ViewExtensions;

/**
 * The settings dialog, shown as soon as the fragment is attached. Its success button runs the user
 * check, its cancel button opens ClearAppFragment; closing it cancels a running check
 * (DismissListener case 1).
 */
public final class SettingsDialogFragment extends Fragment {
    public databinding.DialogBinding binding;
    public MessageDialog dialog;
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first getValue must happen on a single
     * thread; onViewCreated is where it is read.
     */
    public final Object settingsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> k0_2.g(this, null, X4.r_2.a(viewmodel.SettingsViewModel.class), null));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        X4.j_2.e("inflater", inflater);
        // Reading STATIC_INIT runs DialogBinding's static initializer before the call below is
        // handed the same layout id; the local itself is not used.
        int init = databinding.DialogBinding.STATIC_INIT;
        binding = (databinding.DialogBinding) R.c_2.a(inflater, app.client.R.layout.dialog, null);
        X4.j_2.d("inflate(...)", binding);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        X4.j_2.e("view", view);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        MessageDialog messageDialog = new MessageDialog(requireContext(), binding);
        dialog = messageDialog;
        messageDialog.setTitle(requireContext().getString(app.client.R.string.settings_title));
        // GONE rather than INVISIBLE: the settings dialog has no body text, so the empty view
        // takes no space.
        ViewExtensions.setVisible(binding.contentText, false);
        messageDialog.setSuccessText(requireContext().getString(app.client.R.string.check_user_title));
        // Resolved while attached: the dismissal after detach (DismissListener case 1) reads it.
        viewmodel.SettingsViewModel model = (viewmodel.SettingsViewModel) ((Lazy) settingsViewModel).getValue();
        messageDialog.setSuccessClickListener(v -> model.checkUser());
        ViewExtensions.setVisible(binding.btnCancel, true);
        binding.btnCancel.setText(app.client.R.string.clear_app);
        // The cast assumes the fragment's context is an Activity; any other context throws
        // ClassCastException on click.
        binding.btnCancel.setOnClickListener(v -> new ClearAppFragment().attach((Activity) requireContext()));
        messageDialog.setOnDismissListener(new DismissListener(1, this));
        messageDialog.show();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // dialog is null until onViewCreated runs, and a dialog that is already closed is left
        // alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
