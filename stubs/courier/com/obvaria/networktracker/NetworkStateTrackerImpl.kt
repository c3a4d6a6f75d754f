// Stand-in for the Courier MQTT client library (renamed com.obvaria): follows the default network through ConnectivityManager.
package com.obvaria.networktracker

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.obvaria.courier.logging.Logger

class NetworkStateTrackerImpl(context: Context, private val logger: Logger) : NetworkStateTracker {
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)

    @Volatile
    override var isConnected: Boolean = currentlyConnected()
        private set

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                update(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
            }

            override fun onLost(network: Network) {
                update(false)
            }
        })
    }

    private fun currentlyConnected(): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    private fun update(connected: Boolean) {
        if (connected == isConnected) return
        isConnected = connected
        logger.d(TAG, if (connected) "Network connected" else "Network disconnected")
    }

    private companion object {
        const val TAG = "NetworkStateTracker"
    }
}
