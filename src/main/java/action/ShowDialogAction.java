package action;

/**
 * Shows a screen's dialog as the app config says; caseIndex tells the screen. 4 is
 * ResultDialogFragment: APP_DIALOG_MESSAGE (with APP_DIALOG_TITLE) shows its dialog, an empty or
 * missing message hides it.
 */
public final class ShowDialogAction implements W4.l_2 {
    public final int caseIndex;
    public final Object owner;

    public ShowDialogAction(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object h(Object obj) {
        if (caseIndex == 4) {
            data.ConfigStore config = (data.ConfigStore) obj;
            app.ui.dialog.MessageDialog dialog = ((app.ui.dialog.ResultDialogFragment) owner).dialog;
            String message = String.valueOf(config.get("APP_DIALOG_MESSAGE", "").value);
            if (dialog != null) {
                if (message.isEmpty()) {
                    dialog.hide();
                } else {
                    dialog.setTitle(String.valueOf(config.get("APP_DIALOG_TITLE", "").value));
                    dialog.setContentText(message);
                    dialog.show();
                }
            }
        }
        return I4.p_2.a;
    }
}
