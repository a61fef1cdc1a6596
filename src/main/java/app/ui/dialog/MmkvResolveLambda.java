/*
 * Supplies one of ClearAppFragment's lazily built dependencies, chosen by caseIndex. Index 0
 * passes the MMKV class token to i3.b_2.c(owner).a. Index 1 and any other index pass the
 * CheckUserViewModel or AppViewModel token to k0_2.g. The result is returned untyped, so the
 * caller's cast must match the index.
 */
package app.ui.dialog;

import androidx.datastore.preferences.protobuf.k0_2;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MmkvResolveLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final ClearAppFragment owner;

    public MmkvResolveLambda(ClearAppFragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        X4.e_2 kClass;
        switch (caseIndex) {
            case 0:
                return i3.b_2.c(this.owner).a(null, X4.r_2.a(MMKV.class), null);
            case 1:
                kClass = X4.r_2.a(viewmodel.CheckUserViewModel.class);
                return k0_2.g(this.owner, null, kClass, null);
            default:
                kClass = X4.r_2.a(viewmodel.AppViewModel.class);
                return k0_2.g(this.owner, null, kClass, null);
        }
    }
}
