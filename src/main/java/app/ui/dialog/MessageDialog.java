/*
 * Message dialog that uses a DialogBinding supplied by the caller as its content. The constructor
 * wires the header close button, sets the root through BaseDialog's styled setContentView and
 * hides both action buttons. Callers then set texts, reveal the success button through
 * setSuccessClickListener, and switch from loader to text with showContent. The text setters turn
 * a plain String into HTML-styled text and pass other CharSequences through unchanged.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import util.ViewExtensions;

public final class MessageDialog extends BaseDialog {
    public final databinding.DialogBinding binding;

    public MessageDialog(Context context, databinding.DialogBinding binding) {
        super(context);
        X4.j_2.e("binding", binding);
        this.binding = binding;
        binding.headerBtnClose.setOnClickListener(new DismissClickListener(this, 0));
        // The feature must be requested before content is set; calling it after setContentView
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = binding.getRoot();
        X4.j_2.d("getRoot(...)", root);
        setContentView(root);
        // Goes through the override below, so the close button is visible by default.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        AppCompatButton appCompatButton = binding.btnSuccess;
        X4.j_2.d("btnSuccess", appCompatButton);
        ViewExtensions.setVisible(appCompatButton, false);
        AppCompatButton appCompatButton2 = binding.btnCancel;
        X4.j_2.d("btnCancel", appCompatButton2);
        ViewExtensions.setVisible(appCompatButton2, false);
    }

    /**
     * Only swaps the loader for the content text; the footer and the buttons keep their current
     * visibility.
     */
    public final void showContent() {
        databinding.DialogBinding dialogBinding = this.binding;
        TextView textView = dialogBinding.contentText;
        X4.j_2.d("contentText", textView);
        ViewExtensions.setVisible(textView, true);
        dialogBinding.loadingView.setVisibility(View.GONE);
    }

    public final void setContentText(CharSequence charSequence) {
        if (charSequence instanceof String) {
            charSequence = Html.fromHtml((String) charSequence, 0);
        }
        this.binding.contentText.setText(charSequence);
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        ImageView imageView = this.binding.headerBtnClose;
        X4.j_2.d("headerBtnClose", imageView);
        ViewExtensions.setVisible(imageView, cancelable);
        super.setCancelable(cancelable);
    }

    public final void setSuccessClickListener(View.OnClickListener onClickListener) {
        AppCompatButton appCompatButton = this.binding.btnSuccess;
        X4.j_2.b(appCompatButton);
        ViewExtensions.setVisible(appCompatButton, true);
        appCompatButton.setOnClickListener(onClickListener);
    }

    public final void setSuccessText(CharSequence charSequence) {
        if (charSequence instanceof String) {
            charSequence = Html.fromHtml((String) charSequence, 0);
        }
        this.binding.btnSuccess.setText(charSequence);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        if (charSequence instanceof String) {
            charSequence = Html.fromHtml((String) charSequence, 0);
        }
        this.binding.headerTitle.setText(charSequence);
    }
}
