/*
 * Builds a one-TextView screen with the app name, attaches all four dialog fragments to itself and
 * registers one receiver for config and text updates. The receiver reaches the shared view models
 * through the CheckUserFragment only, and reloads the config or the texts depending on the
 * broadcast's action. onDestroy unregisters the receiver before detaching the fragments, so no
 * reload reaches a detached screen.
 */
package com.dtunnel.presentation.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ipc.IpcMessage;
import app.ui.dialog.CheckUserFragment;
import app.ui.dialog.ClearDataFragment;
import app.ui.dialog.ResultDialogFragment;
import app.ui.dialog.SettingsDialogFragment;

import kotlin.Lazy;

/**
 * The launcher: shows the app's name and hosts the dialog screens, which show themselves as their
 * view models say. While it is open, app config and text updates reach the view models they share.
 */
public class MainActivity extends Activity {
    /**
     * The receiver below reads index 0 as the CheckUserFragment, so that entry must stay first.
     */
    public final Fragment[] fragments = {new CheckUserFragment(), new ClearDataFragment(), new ResultDialogFragment(), new SettingsDialogFragment()};

    private final BroadcastReceiver updates = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CheckUserFragment screen = (CheckUserFragment) fragments[0];
            // Only the config and text messages are registered, so any action besides the config
            // one is taken as a text update.
            if (IpcMessage.MSG_APP_CONFIG_UPDATE.action().equals(intent.getAction())) {
                ((viewmodel.AppViewModel) ((Lazy) screen.appViewModel).getValue()).loadConfig();
            } else {
                ((viewmodel.CheckUserViewModel) ((Lazy) screen.checkUserViewModel).getValue()).loadStrings();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(app.client.R.string.app_name);
        setContentView(title);
        for (Fragment fragment : fragments) {
            fragment.attach(this);
        }
        IpcMessage.register(this, updates, IpcMessage.MSG_APP_CONFIG_UPDATE, IpcMessage.MSG_APP_TEXT_UPDATE);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(updates);
        for (Fragment fragment : fragments) {
            fragment.detach();
        }
        super.onDestroy();
    }
}
