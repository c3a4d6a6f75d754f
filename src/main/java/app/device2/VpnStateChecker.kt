/*
 * Reports whether a VPN transport is present, using a ConnectivityManager fetched once at
 * construction.
 */
package app.device2

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat

class VpnStateChecker @Inject constructor(@ApplicationContext context: Context) : Toggleable {

    /**
     * May be null when the service is unavailable, in which case isActive reports false.
     */
    val connectivityManager = ContextCompat.getSystemService(
        context,
        ConnectivityManager::class.java
    )

    override fun isActive(): Boolean {
        return runCatching {
            when {
                connectivityManager == null -> false
                // activeNetwork exists only from Android M, so older versions scan every network
                // for a VPN transport.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M ->
                    connectivityManager.allNetworks
                        .any {
                            connectivityManager.getNetworkCapabilities(it)
                                ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
                        }
                else ->
                    connectivityManager.getNetworkCapabilities(
                        connectivityManager.activeNetwork
                    )?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
            }
        }.getOrDefault(false)
    }
}
