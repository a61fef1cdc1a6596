/*
 * Runs owner-specific teardown when a dialog is dismissed, and caseIndex decides how owner is
 * cast. Index 0 expects a CheckUserFragment and repeats its onDestroyView guard steps. Any other
 * index expects a SettingsDialogFragment and passes its view model's checkUserJob to B.b_2.s. A
 * mismatched owner throws ClassCastException.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.I1_2;

import kotlin.Lazy;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int caseIndex;
    public final Fragment owner;

    public DismissListener(int caseIndex, Fragment owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (caseIndex) {
            case 0:
                I1_2 guard = (I1_2) ((CheckUserFragment) this.owner).loadingGuard.m;
                guard.l = true;
                F5.p_2 job = (F5.p_2) guard.n;
                if (job != null) {
                    job.b();
                }
                return;
            default:
                B.b_2.s(null, ((viewmodel.SettingsViewModel) ((Lazy) ((SettingsDialogFragment) this.owner).settingsViewModel).getValue()).checkUserJob);
                return;
        }
    }
}
