/*
 * Lazy factory for ClearDataFragment's view models: caseIndex 0 passes the AppViewModel class
 * token to k0_2.g with the owner, and every other index passes CheckUserViewModel. The fragment
 * casts the untyped result when the lazy is read.
 */
package app.ui.dialog;

import androidx.datastore.preferences.protobuf.k0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResolveViewModelLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final ClearDataFragment owner;

    public ResolveViewModelLambda(ClearDataFragment owner, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        X4.e_2 kClass;
        switch (caseIndex) {
            case 0:
                kClass = X4.r_2.a(viewmodel.AppViewModel.class);
                return k0_2.g(owner, null, kClass, null);
            default:
                kClass = X4.r_2.a(viewmodel.CheckUserViewModel.class);
                return k0_2.g(owner, null, kClass, null);
        }
    }
}
