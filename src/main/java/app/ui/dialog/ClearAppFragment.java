/*
 * Inflates the dialog layout into a data binding, then once the view exists wraps it in a
 * MessageDialog whose buttons are wired here and whose strings come from the check-user view
 * model's observer. The binding and dialog fields are set only by the view callbacks, so they are
 * null before onCreateView and onViewCreated run; onStop cancels a showing dialog.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import util.ViewExtensions;

/**
 * Asks before clearing the app's stored data. The dialog shows as soon as the fragment is
 * attached; its success button confirms (ClearAppObserver case 0) and its cancel button closes it.
 */
public final class ClearAppFragment extends Fragment {
    public databinding.DialogBinding binding;
    public MessageDialog dialog;
    public final Object mmkv;
    public final Object checkUserViewModel;
    public final Object appViewModel;

    public ClearAppFragment() {
        // NONE mode skips locking; the lazies are read in lifecycle callbacks on the main thread,
        // each resolving on first read.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        mmkv = LazyKt.lazy(mode, new MmkvResolveLambda(this, 0));
        checkUserViewModel = LazyKt.lazy(mode, new MmkvResolveLambda(this, 1));
        appViewModel = LazyKt.lazy(mode, new MmkvResolveLambda(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        X4.j_2.e("inflater", inflater);
        int init = databinding.DialogBinding.STATIC_INIT;
        binding = (databinding.DialogBinding) R.c_2.a(inflater, app.client.R.layout.dialog, null);
        X4.j_2.d("inflate(...)", binding);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        X4.j_2.e("view", view);
        binding.setViewModel((viewmodel.AppViewModel) ((Lazy) appViewModel).getValue());
        // Using the view's lifecycle, not the fragment's, stops bound LiveData updates once the
        // view is destroyed, even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        MessageDialog messageDialog = new MessageDialog(requireContext(), binding);
        dialog = messageDialog;
        messageDialog.setSuccessClickListener(v -> new ClearAppObserver(this, 0).invoke(new viewmodel.ViewEvent(null)));
        ViewExtensions.setVisible(binding.btnCancel, true);
        binding.btnCancel.setOnClickListener(new DismissClickListener(messageDialog, 1));
        ((viewmodel.CheckUserViewModel) ((Lazy) checkUserViewModel).getValue()).strings.observe(getViewLifecycleOwner(), new observer.FunctionObserver(new ClearAppObserver(this, 1), 8));
        // Case 2 runs once straight away with no event, after the strings observer above is
        // registered.
        new ClearAppObserver(this, 2).invoke(null);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // dialog is null when onViewCreated never ran, hence the check.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
