package app.ipc;

import android.content.Context;
import android.content.Intent;

/**
 * Messages inside the app: each send is one broadcast with the action "app.ipc." plus the name,
 * limited to this package, with its data (if any) in the "data" extra.
 */
public enum IpcMessage {
    MSG_STATE_RESTART,
    MSG_CONFIG_UPDATE,
    MSG_CDN_UPDATE,
    MSG_APP_TEXT_UPDATE,
    MSG_APP_CONFIG_UPDATE,
    MSG_PING_RESULT;

    public void send(Context context) {
        sendData(context, null);
    }

    public void sendData(Context context, String data) {
        Intent intent = new Intent("app.ipc." + name()).setPackage(context.getPackageName());
        if (data != null) {
            intent.putExtra("data", data);
        }
        context.sendBroadcast(intent);
    }
}
