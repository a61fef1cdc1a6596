// Stand-in for the SSH tunnel library's service manager: holds the running VPN service.
package com.sshlib.service;

import android.util.Log;

import java.lang.ref.SoftReference;

public final class SshVpnServiceManager {
    public static volatile SoftReference<SshVpnService> serviceReference;
    /** Told the text of each tunnel error; logs it until the app sets its own. */
    public static volatile ErrorListener errorListener = error -> Log.e("SshVpnServiceManager", error);

    public interface ErrorListener {
        void onError(String error);
    }

    private SshVpnServiceManager() {
    }

    /** Drops the reference once its service is gone. */
    public static void refresh() {
        SoftReference<SshVpnService> reference = serviceReference;
        if (reference != null && reference.get() == null) {
            serviceReference = null;
        }
    }
}
