/*
 * Dialog base that styles its window whenever content is set: setContentView is final, so every
 * subclass gets a transparent background, full width with wrap-content height, and the platform
 * dialog animation.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BaseDialog extends Dialog {
    @Override
    public final void setContentView(View view) {
        X4.j_2.e("view", view);
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With no window, both the layout step and the animation step are skipped, but the content
        // is still set.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes == null) {
            return;
        }
        attributes.windowAnimations = android.R.style.Animation_Dialog;
    }

    public BaseDialog(Context context) {
        super(context);
    }
}
