package app.vpn;

import android.content.Context;
import android.content.Intent;

import app.connectivity.InternetMonitor;
import app.connectivity.PingMonitor;

import com.sshlib.service.SshVpnService;

/**
 * Starts and stops the VPN service by intent, together with the internet and ping monitors.
 */
public final class VpnController {
    private VpnController() {
    }

    public static void start(Context context) {
        context.startService(new Intent(context, SshVpnService.class));
        InternetMonitor.INSTANCE.start(context);
        PingMonitor.INSTANCE.start(context);
    }

    public static void stop(Context context) {
        InternetMonitor.INSTANCE.stop();
        PingMonitor.INSTANCE.stop();
        context.stopService(new Intent(context, SshVpnService.class));
    }
}
