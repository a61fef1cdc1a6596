/*
 * Looks up the views of layout/dialog once, in the constructor, and keeps them as final fields
 * next to a settable view model and lifecycle owner. STATIC_INIT hands over a factory from a root
 * view to a new binding, keyed by the layout id. SettingsDialogFragment reads STATIC_INIT before
 * inflating.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Binding of layout/dialog: its root, its views, and the view model and lifecycle owner it is
 * bound to. Reading STATIC_INIT registers it as the binder of the layout.
 */
public class DialogBinding {
    public static final int STATIC_INIT = R.c_2.register(app.client.R.layout.dialog, view -> new DialogBinding((View) view));

    private final View root;
    public final TextView headerTitle;
    public final ImageView headerBtnClose;
    public final TextView contentText;
    public final ProgressBar loadingView;
    public final LinearLayout footer;
    public final AppCompatButton btnSuccess;
    public final AppCompatButton btnCancel;
    public viewmodel.AppViewModel viewModel;
    public androidx.lifecycle.u_2 lifecycleOwner;

    public DialogBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the root lacks, and these fields are not checked;
        // callers such as SettingsDialogFragment use contentText and btnCancel directly.
        headerTitle = root.findViewById(app.client.R.id.header_title);
        headerBtnClose = root.findViewById(app.client.R.id.header_btn_close);
        contentText = root.findViewById(app.client.R.id.content_text);
        loadingView = root.findViewById(app.client.R.id.loading_view);
        footer = root.findViewById(app.client.R.id.footer);
        btnSuccess = root.findViewById(app.client.R.id.btn_success);
        btnCancel = root.findViewById(app.client.R.id.btn_cancel);
    }

    /**
     * Both setters only store the value; nothing here pushes it into the views or reads it back.
     */
    public void setViewModel(viewmodel.AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(androidx.lifecycle.u_2 owner) {
        this.lifecycleOwner = owner;
    }
}
