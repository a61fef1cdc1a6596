/*
 * Passes CheckUserFragment's view-model updates to its dialog, with caseIndex matching the order
 * in which the observers are registered. Case 0 stores the config switch and case 1 sets the
 * title. Cases 2 to 5 each act only on an unhandled event while checkUserEnabled is true, and
 * consume it first. Loading (2) swaps in the loader and shows the dialog, result (3) and message
 * (4) swap back to text and fill it, and the last case hides the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.ViewExtensions;

public final class StateObserver implements Function1 {
    public final int caseIndex;
    public final CheckUserFragment owner;

    public StateObserver(CheckUserFragment checkUserFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = checkUserFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageDialog messageDialog;
        Dialog dialog;
        switch (caseIndex) {
            case 0:
                // false is passed as the fallback, and the value is unboxed, so a null value would
                // throw NullPointerException.
                boolean enabled = (Boolean) ((data.ConfigStore) obj).get("APP_CHECKUSER_DIALOG_ENABLED", false).value;
                this.owner.checkUserEnabled = enabled;
                return Unit.INSTANCE;
            case 1:
                data.StringResources strings = (data.StringResources) obj;
                if (strings != null) {
                    CheckUserFragment checkUserFragment = this.owner;
                    // The app's own string resource is the fallback when LBL_CHECK_USER_TITLE is
                    // absent; a null title leaves the header unchanged.
                    String defaultTitle = checkUserFragment.requireContext().getResources().getString(app.client.R.string.check_user_title);
                    X4.j_2.d("getString(...)", defaultTitle);
                    CharSequence title = strings.get("LBL_CHECK_USER_TITLE", defaultTitle).asCharSequence();
                    if (title != null && (messageDialog = checkUserFragment.dialog) != null) {
                        messageDialog.setTitle(title);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                viewmodel.ViewEvent viewEvent = (viewmodel.ViewEvent) obj;
                if (!viewEvent.handled) {
                    CheckUserFragment checkUserFragment2 = this.owner;
                    // With the feature off, the event is left unconsumed and nothing on screen
                    // changes.
                    if (checkUserFragment2.checkUserEnabled) {
                        viewEvent.consume();
                        MessageDialog messageDialog2 = checkUserFragment2.dialog;
                        if (messageDialog2 != null) {
                            databinding.DialogBinding dialogBinding = messageDialog2.binding;
                            TextView textView = dialogBinding.contentText;
                            X4.j_2.d("contentText", textView);
                            // The inverse of showContent, except that the footer is hidden here
                            // and showContent does not restore it.
                            ViewExtensions.setVisible(textView, false);
                            LinearLayout linearLayout = dialogBinding.footer;
                            X4.j_2.d("footer", linearLayout);
                            ViewExtensions.setVisible(linearLayout, false);
                            dialogBinding.loadingView.setVisibility(View.VISIBLE);
                        }
                        if (checkUserFragment2.dialog != null && (dialog = checkUserFragment2.dialog) != null) {
                            // show is called each time a loading event arrives, whether or not the
                            // dialog is already up.
                            dialog.show();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                viewmodel.ViewEvent viewEvent2 = (viewmodel.ViewEvent) obj;
                if (!viewEvent2.handled) {
                    CheckUserFragment checkUserFragment3 = this.owner;
                    if (checkUserFragment3.checkUserEnabled) {
                        viewEvent2.consume();
                        // Reads the current strings value once; if none has arrived yet, the event
                        // is still consumed but the dialog keeps showing the loader.
                        data.StringResources stringResources = (data.StringResources) ((viewmodel.CheckUserViewModel) ((Lazy) checkUserFragment3.checkUserViewModel).getValue()).strings.getValue();
                        if (stringResources != null) {
                            model.MessageFormatter messageFormatter = (model.MessageFormatter) viewEvent2.content;
                            // The failure text is used unless the event carries a formatter. For
                            // example, a result event with null content shows
                            // LBL_CHECKING_USER_FAILED, while one with a formatter shows that
                            // formatter's output for the LBL_CHECK_USER_MESSAGE template.
                            String str = stringResources.get("LBL_CHECKING_USER_FAILED", "Ocorreu um erro ao verificar o usu\u00e1rio.").text;
                            MessageDialog messageDialog3 = checkUserFragment3.dialog;
                            if (messageDialog3 != null) {
                                messageDialog3.showContent();
                            }
                            if (messageFormatter != null) {
                                str = messageFormatter.format(stringResources.get("LBL_CHECK_USER_MESSAGE", "INFO. DO USU\u00c1RIO").text);
                            }
                            MessageDialog messageDialog4 = checkUserFragment3.dialog;
                            if (messageDialog4 != null) {
                                messageDialog4.setContentText(str);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                viewmodel.ViewEvent viewEvent3 = (viewmodel.ViewEvent) obj;
                if (!viewEvent3.handled) {
                    CheckUserFragment checkUserFragment4 = this.owner;
                    if (checkUserFragment4.checkUserEnabled) {
                        viewEvent3.consume();
                        MessageDialog messageDialog5 = checkUserFragment4.dialog;
                        if (messageDialog5 != null) {
                            messageDialog5.showContent();
                        }
                        // A null message passes through to setContentText and clears the text.
                        String str2 = (String) viewEvent3.content;
                        MessageDialog messageDialog6 = checkUserFragment4.dialog;
                        if (messageDialog6 != null) {
                            messageDialog6.setContentText(str2);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                viewmodel.ViewEvent viewEvent4 = (viewmodel.ViewEvent) obj;
                if (!viewEvent4.handled) {
                    CheckUserFragment checkUserFragment5 = this.owner;
                    if (checkUserFragment5.checkUserEnabled) {
                        viewEvent4.consume();
                        Dialog dialog2 = checkUserFragment5.dialog;
                        if (dialog2 != null) {
                            // hide keeps the dialog for the next loading event and, unlike
                            // dismiss, does not fire the dismiss listener, so the guard teardown
                            // does not run here.
                            dialog2.hide();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
