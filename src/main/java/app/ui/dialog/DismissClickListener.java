/*
 * Dismisses its MessageDialog on click; both caseIndex branches do the same thing, and
 * MessageDialog attaches index 0 to its header close button.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MessageDialog dialog;

    public DismissClickListener(MessageDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
