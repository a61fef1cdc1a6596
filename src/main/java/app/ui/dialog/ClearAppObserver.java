/*
 * Handles ClearAppFragment's dialog events, with caseIndex choosing the handler. Case 0 acts on a
 * confirm event: it dismisses the dialog, wipes all MMKV storage and restarts the app in a new
 * task. Case 1 fills the dialog's title, message and button labels from StringResources. Any other
 * index reveals the content text and shows the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.dtunnel.presentation.ui.MainActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearAppObserver implements Function1 {
    public final int caseIndex;
    public final ClearAppFragment owner;

    public ClearAppObserver(ClearAppFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                viewmodel.ViewEvent viewEvent = (viewmodel.ViewEvent) obj;
                X4.j_2.e("event", viewEvent);
                // An already handled event skips the wipe and only reaches the dismiss at the end;
                // an unhandled one is consumed before the wipe starts.
                boolean handled = viewEvent.handled;
                ClearAppFragment fragment = owner;
                if (!handled) {
                    viewEvent.consume();
                    Dialog dialog = fragment.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ((com.tencent.mmkv.MMKV) ((Lazy) fragment.mmkv).getValue()).clearAll();
                    // A detached fragment has no context, so the wipe still happens but no
                    // relaunch or exit follows, and control falls through to the dismiss below.
                    Context context = fragment.getContext();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            // Relaunch the app from scratch once its stored data is wiped
                            Intent intent = new Intent(applicationContext, (Class<?>) MainActivity.class);
                            // CLEAR_TASK together with NEW_TASK removes the existing task's
                            // activities, so MainActivity starts as the only one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            fragment.startActivity(intent);
                            // Ending the process drops any in-memory state that was read before
                            // the wipe; the throw after it only runs if exit returns.
                            System.exit(0);
                            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                        }
                    }
                }
                Dialog dialog2 = fragment.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                data.StringResources strings = (data.StringResources) obj;
                MessageDialog messageDialog = owner.dialog;
                if (messageDialog != null) {
                    // With null strings every setter receives null, and the text is cleared
                    // instead of falling back to the built-in defaults.
                    messageDialog.setTitle(strings != null ? strings.get("LBL_CLEAR_APP_TITLE", "LIMPAR DADOS DO APP").asCharSequence() : null);
                    messageDialog.setContentText(strings != null ? strings.get("LBL_CLEAR_APP_MESSAGE", "TEM CERTEZA QUE DESEJA LIMPAR OS DADOS DO APP?").asCharSequence() : null);
                    messageDialog.setSuccessText(strings != null ? strings.get("LBL_YES", "SIM").asCharSequence() : null);
                    CharSequence noText = strings != null ? strings.get("LBL_NO", "NAO").asCharSequence() : null;
                    // MessageDialog has no setter for the cancel button, so its String-to-HTML
                    // step is repeated inline.
                    messageDialog.binding.btnCancel.setText(noText instanceof String ? Html.fromHtml((String) noText, 0) : noText);
                }
                return Unit.INSTANCE;
            default:
                viewmodel.ViewEvent viewEvent2 = (viewmodel.ViewEvent) obj;
                // A null event also shows the dialog, since only a non-null, handled event is
                // skipped.
                if (viewEvent2 == null || !viewEvent2.handled) {
                    if (viewEvent2 != null) {
                        viewEvent2.consume();
                    }
                    ClearAppFragment fragment2 = owner;
                    MessageDialog messageDialog2 = fragment2.dialog;
                    if (messageDialog2 != null) {
                        messageDialog2.showContent();
                    }
                    Dialog dialog3 = fragment2.dialog;
                    if (dialog3 != null) {
                        dialog3.show();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
