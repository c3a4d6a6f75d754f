/*
 * Reports connectivity on older platforms by listening for the connectivity-change broadcast. Each
 * broadcast's network info becomes a connected flag that is handed to the callback. register and
 * unregister have to be called in pairs on the same context.
 */
package com.valdetia.bikerapp.common.util.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

@Suppress("DEPRECATION")
class NetworkStateListenerImpl(onStateChanged: (Boolean) -> Unit) : NetworkStateListener(onStateChanged) {

    override fun register(context: Context) {
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(networkReceiver, intentFilter)
    }

    override fun unregister(context: Context) {
        // Android throws if this receiver was never registered on this context.
        context.unregisterReceiver(networkReceiver)
    }

    /**
     * Being lazy, this creates one receiver instance, so unregister removes the same object that
     * register added.
     */
    private val networkReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val bundle = intent?.extras
                // Broadcasts with no extras are ignored, so the callback is not invoked for them.
                if (bundle != null) {
                    val networkInfo: NetworkInfo? = bundle.getParcelable<NetworkInfo>("networkInfo")
                    // A missing NetworkInfo is reported as not connected, and a connection still
                    // being set up counts as connected.
                    val state = networkInfo?.isConnectedOrConnecting ?: false
                    onStateChanged(state)
                }
            }
        }

    }
}
