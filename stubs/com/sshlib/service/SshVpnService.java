// Stand-in for the SSH tunnel library's VPN service: registers itself with its manager while alive.
package com.sshlib.service;

import android.net.VpnService;

import java.lang.ref.SoftReference;

public class SshVpnService extends VpnService {
    @Override
    public void onCreate() {
        super.onCreate();
        SshVpnServiceManager.serviceReference = new SoftReference<>(this);
    }

    @Override
    public void onDestroy() {
        SshVpnServiceManager.serviceReference = null;
        super.onDestroy();
    }
}
