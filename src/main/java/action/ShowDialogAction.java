package action;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a screen's dialog as the app config says; caseIndex tells the screen. 4 is
 * ResultDialogFragment: while APP_RESULT_DIALOG_ENABLED is true its dialog shows the app's texts
 * LBL_RESULT_TITLE and LBL_RESULT_MESSAGE, otherwise it is hidden.
 */
public final class ShowDialogAction implements Function1 {
    public final int caseIndex;
    public final Object owner;

    public ShowDialogAction(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        if (caseIndex == 4) {
            app.ui.dialog.ResultDialogFragment fragment = (app.ui.dialog.ResultDialogFragment) owner;
            app.ui.dialog.MessageDialog dialog = fragment.dialog;
            data.StringResources strings = (data.StringResources) ((viewmodel.CheckUserViewModel) ((Lazy) fragment.checkUserViewModel).getValue()).strings.getValue();
            if (dialog != null && strings != null) {
                if ((Boolean) ((data.ConfigStore) obj).get("APP_RESULT_DIALOG_ENABLED", false).value) {
                    dialog.setTitle(strings.get("LBL_RESULT_TITLE", "").asCharSequence());
                    dialog.setContentText(strings.get("LBL_RESULT_MESSAGE", "").asCharSequence());
                    dialog.show();
                } else {
                    dialog.hide();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
