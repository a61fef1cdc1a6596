// Stand-in for the SSH tunnel library's service manager: holds the running VPN service.
package com.sshlib.service;

import java.lang.ref.SoftReference;

public final class SshVpnServiceManager {
    public static volatile SoftReference<SshVpnService> serviceReference;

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
