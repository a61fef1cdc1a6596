package app.ui.dialog;

import android.view.View;

import util.ViewExtensions;

/**
 * Observers for ClearDataFragment chosen by caseIndex. 0 sets the title from the strings. 1 takes
 * a state event: true shows the dialog loading, false hides it. Any other value takes a message
 * event and shows the dialog with that message.
 */
public final class ClearDataStateObserver implements W4.l_2 {
    public final int caseIndex;
    public final ClearDataFragment owner;

    public ClearDataStateObserver(ClearDataFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object h(Object obj) {
        MessageDialog dialog = owner.dialog;
        if (caseIndex == 0) {
            data.StringResources strings = (data.StringResources) obj;
            if (strings != null && dialog != null) {
                dialog.setTitle(strings.get("LBL_CLEAR_DATA_TITLE", "LIMPAR DADOS").asCharSequence());
            }
            return I4.p_2.a;
        }
        viewmodel.ViewEvent event = (viewmodel.ViewEvent) obj;
        if (event == null || event.handled || dialog == null) {
            return I4.p_2.a;
        }
        event.consume();
        if (caseIndex == 1 && !Boolean.TRUE.equals(event.content)) {
            dialog.hide();
            return I4.p_2.a;
        }
        if (caseIndex == 1) {
            ViewExtensions.setVisible(dialog.binding.contentText, false);
            dialog.binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            dialog.showContent();
            dialog.setContentText((String) event.content);
        }
        dialog.show();
        return I4.p_2.a;
    }
}
