package app.ui.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.ViewExtensions;

/**
 * Observers for ClearDataFragment chosen by caseIndex. 0 sets the title from the strings. 1 takes
 * a state event: true shows the dialog loading, false hides it. Any other value takes a message
 * event and shows the dialog with that message.
 */
public final class ClearDataStateObserver implements Function1 {
    public final int caseIndex;
    public final ClearDataFragment owner;

    public ClearDataStateObserver(ClearDataFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageDialog dialog = owner.dialog;
        if (caseIndex == 0) {
            data.StringResources strings = (data.StringResources) obj;
            if (strings != null && dialog != null) {
                dialog.setTitle(strings.get("LBL_CLEAR_DATA_TITLE", "LIMPAR DADOS").asCharSequence());
            }
            return Unit.INSTANCE;
        }
        viewmodel.ViewEvent event = (viewmodel.ViewEvent) obj;
        if (event == null || event.handled || dialog == null) {
            return Unit.INSTANCE;
        }
        event.consume();
        if (caseIndex == 1 && !Boolean.TRUE.equals(event.content)) {
            dialog.hide();
            return Unit.INSTANCE;
        }
        if (caseIndex == 1) {
            ViewExtensions.setVisible(dialog.binding.contentText, false);
            dialog.binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            dialog.showContent();
            dialog.setContentText((String) event.content);
        }
        dialog.show();
        return Unit.INSTANCE;
    }
}
