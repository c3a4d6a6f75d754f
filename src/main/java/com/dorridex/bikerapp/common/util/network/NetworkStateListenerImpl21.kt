/*
 * Reports connectivity changes to the callback passed in, by registering a ConnectivityManager
 * network callback for networks with cellular or Wi-Fi transport, with register and unregister
 * called in pairs.
 */
package com.dorridex.bikerapp.common.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat

class NetworkStateListenerImpl21(onStateChanged: (Boolean) -> Unit) : NetworkStateListener(onStateChanged) {

    /**
     * Lazy and reused, so unregister passes the same instance that register added, which
     * unregisterNetworkCallback needs to find it.
     */
    private val networkCallback by lazy {
        object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                onStateChanged(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                onStateChanged(false)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                onStateChanged(false)
            }
        }
    }

    override fun register(context: Context) {
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        // The two transport types are alternatives, so a network with either one matches; if the
        // system service is null, nothing is registered and no event will ever arrive.
        connectivityManager?.registerNetworkCallback(NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build(),
            networkCallback)
    }

    /**
     * Must follow a matching register; NetworkLiveData pairs the two calls in onActive and
     * onInactive.
     */
    override fun unregister(context: Context) {
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }

}
