package com.dtunnel.presentation.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.dialog.CheckUserFragment;
import app.ui.dialog.ClearDataFragment;
import app.ui.dialog.ResultDialogFragment;
import app.ui.dialog.SettingsDialogFragment;

/**
 * The launcher: shows the app's name and hosts the dialog screens, which show themselves as their
 * view models say.
 */
public class MainActivity extends Activity {
    public final e0.t_2[] fragments = {new CheckUserFragment(), new ClearDataFragment(), new ResultDialogFragment(), new SettingsDialogFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(app.client.R.string.app_name);
        setContentView(title);
        for (e0.t_2 fragment : fragments) {
            fragment.attach(this);
        }
    }

    @Override
    protected void onDestroy() {
        for (e0.t_2 fragment : fragments) {
            fragment.detach();
        }
        super.onDestroy();
    }
}
