/*
 * Builds a value on demand from an integer kind: an executor, a network request that needs
 * internet and unrestricted capabilities, a connectivity flag read from the running VPN service, a
 * service refresh, a random integer, or an array fallback. Each invoke evaluates its branch anew,
 * and callers must cast the Any result themselves.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import com.sshlib.service.SshVpnService
import com.sshlib.service.SshVpnServiceManager
import java.util.concurrent.Executors
import kotlin.random.Random
import t5.k_2
import t5.m_2

// Produces a lazily created value; the kind selects which one.
internal class ResourceProvider(private val kind: Int) : () -> Any {
    /**
     * The owner argument is ignored and kind is fixed at 8. That falls to the else branch, where
     * the empty list makes takeIf yield null, so k_2.a is returned.
     */
    constructor(owner: m_2) : this(8)

    override fun invoke(): Any =
        when (kind) {
            0 -> Executors.newSingleThreadScheduledExecutor()
            1 -> Executors.newSingleThreadExecutor()
            2 -> Executors.newScheduledThreadPool(1)
            3 -> Executors.newSingleThreadExecutor()
            4 -> NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .build()
            5 -> {
                val service = SshVpnServiceManager.serviceReference?.get()
                if (service != null) {
                    val connectivityManager = ((service as SshVpnService).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                    // Returns false when there is no service reference, when the referent is gone,
                    // or when there is no active network.
                    networkInfo?.isConnected ?: false
                } else {
                    false
                }
            }
            6 -> {
                SshVpnServiceManager.refresh()
                // Returns Unit so this branch still yields a value.
                Unit
            }
            7 -> Random.nextInt()
            else -> ArrayList<r5.d_2>(0).takeIf { it.isNotEmpty() }?.toTypedArray() ?: k_2.a
        }
}
