/*
 * Picks the connectivity listener by API level: Lollipop and later get NetworkStateListenerImpl21,
 * older devices the broadcast-based NetworkStateListenerImpl. Both forward each connected flag to
 * the NetworkLiveData's setNetworkState.
 */
package com.valdetia.bikerapp.common.util.network

import android.os.Build
import com.dorridex.bikerapp.common.util.network.NetworkStateListenerImpl

class NetworkLiveDataNetworkStateChangeListener(private val netWorkState: NetworkLiveData) : () -> NetworkStateListener {
    override fun invoke(): NetworkStateListener {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NetworkStateListenerImpl21 { isConnected ->
                netWorkState.setNetworkState(isConnected)
            }
        } else {
            NetworkStateListenerImpl { isConnected ->
                netWorkState.setNetworkState(isConnected)
            }
        }
    }
}
