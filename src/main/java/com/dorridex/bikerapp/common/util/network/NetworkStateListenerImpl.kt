/*
 * Turns the system connectivity broadcast into a true or false callback; register must come before
 * unregister, and both use one shared receiver.
 */
package com.dorridex.bikerapp.common.util.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetworkStateListenerImpl(onStateChanged: (Boolean) -> Unit) :
    NetworkStateListener(onStateChanged) {
    /**
     * Lazy, so register and unregister act on the same receiver instance.
     */
    private val networkReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A broadcast without extras is ignored and fires no callback.
                val extras = intent?.extras ?: return
                val network = extras.getParcelable<NetworkInfo>("networkInfo")
                // A missing networkInfo counts as disconnected and reports false.
                onStateChanged(network?.isConnectedOrConnecting == true)
            }
        }
    }

    override fun register(context: Context) {
        context.registerReceiver(
            networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun unregister(context: Context) {
        // Only valid after register on this listener, since Android rejects unregistering a
        // receiver that is not registered.
        context.unregisterReceiver(networkReceiver)
    }
}
