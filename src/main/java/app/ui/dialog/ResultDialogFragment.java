/*
 * Hosts a non-cancelable MessageDialog built on this fragment's own inflated binding.
 * onViewCreated attaches AppViewModel to the binding, creates the dialog with its content text
 * showing, and observes AppViewModel config through ShowDialogAction(4, this). onStop cancels the
 * dialog if it is showing. Nothing in this class calls show.
 */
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

public final class ResultDialogFragment extends Fragment {
    public databinding.DialogBinding binding;
    public MessageDialog dialog;
    public final Object appViewModel;
    public final Object checkUserViewModel;

    public ResultDialogFragment() {
        // NONE lazies resolve on first read without locking, so the view models must be read from
        // a single thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        appViewModel = LazyKt.lazy(mode, new ResolveViewModelLambdaTwo(this, 0));
        checkUserViewModel = LazyKt.lazy(mode, new ResolveViewModelLambdaTwo(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        X4.j_2.e("view", view);
        Object obj = appViewModel;
        databinding.DialogBinding binding = this.binding;
        // With a null binding, the view-model wiring is skipped.
        if (binding != null) {
            binding.setViewModel((viewmodel.AppViewModel) ((Lazy) obj).getValue());
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        Context context = requireContext();
        databinding.DialogBinding binding2 = this.binding;
        X4.j_2.b(binding2);
        MessageDialog messageDialog = new MessageDialog(context, binding2);
        this.dialog = messageDialog;
        messageDialog.showContent();
        MessageDialog messageDialog2 = this.dialog;
        if (messageDialog2 != null) {
            // Hides the header close button and stops back presses from cancelling; the dialog can
            // still be dismissed from code.
            messageDialog2.setCancelable(false);
        }
        ((viewmodel.AppViewModel) ((Lazy) obj).getValue()).config.observe(getViewLifecycleOwner(), new observer.ResultObserverAlt(new action.ShowDialogAction(4, this), 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        X4.j_2.e("inflater", inflater);
        int init = databinding.DialogBinding.STATIC_INIT;
        databinding.DialogBinding binding = (databinding.DialogBinding) R.c_2.a(inflater, app.client.R.layout.dialog, null);
        this.binding = binding;
        View root = binding != null ? binding.getRoot() : null;
        X4.j_2.b(root);
        return root;
    }

    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = this.dialog;
        // A dialog that is not showing is left alone. One that is showing gets cancelled, which
        // also dismisses it, and this class does not show it again on restart.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.cancel();
            }
        }
    }
}
