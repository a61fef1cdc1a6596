package app.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.connectivity.InternetMonitor;
import app.connectivity.PingMonitor;
import app.ipc.IpcMessage;

import com.sshlib.service.SshVpnService;

/**
 * Starts and stops the VPN service by intent, together with the internet and ping monitors. While
 * the VPN runs, MSG_STATE_RESTART restarts it.
 */
public final class VpnController {
    /** Registered while the VPN runs, null while it is stopped. */
    private static BroadcastReceiver restartReceiver;

    private VpnController() {
    }

    public static synchronized void start(Context context) {
        context.startService(new Intent(context, SshVpnService.class));
        InternetMonitor.INSTANCE.start(context);
        PingMonitor.INSTANCE.start(context);
        if (restartReceiver == null) {
            restartReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    stop(receiverContext);
                    start(receiverContext);
                }
            };
            IpcMessage.register(context.getApplicationContext(), restartReceiver, IpcMessage.MSG_STATE_RESTART);
        }
    }

    public static synchronized void stop(Context context) {
        if (restartReceiver != null) {
            context.getApplicationContext().unregisterReceiver(restartReceiver);
            restartReceiver = null;
        }
        InternetMonitor.INSTANCE.stop();
        PingMonitor.INSTANCE.stop();
        context.stopService(new Intent(context, SshVpnService.class));
    }
}
