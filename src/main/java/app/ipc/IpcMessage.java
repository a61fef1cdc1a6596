package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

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
        Intent intent = new Intent(action()).setPackage(context.getPackageName());
        if (data != null) {
            intent.putExtra("data", data);
        }
        context.sendBroadcast(intent);
    }

    public String action() {
        return "app.ipc." + name();
    }

    /** Has receiver get these messages, sent inside the app only, until context unregisters it. */
    public static void register(Context context, BroadcastReceiver receiver, IpcMessage... messages) {
        IntentFilter filter = new IntentFilter();
        for (IpcMessage message : messages) {
            filter.addAction(message.action());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
