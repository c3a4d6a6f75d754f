/*
 * Exposes connectivity as LiveData<Boolean> and listens only while observed: onActive sets the
 * current state and then registers, and onInactive unregisters.
 */
package com.dorridex.bikerapp.common.util.network

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import com.dorridex.bikerapp.common.extensions.NetworkUtils

class NetworkLiveData(private val context: Context) : LiveData<Boolean>() {

    private val networkStateListener by lazy {
        NetworkStateListenerImpl21(::updateNetworkState)
    }

    private fun updateNetworkState(connected: Boolean) {
        // Unchanged states are skipped, but the first call always sets a value because value
        // starts as null.
        if (value == connected) {
            return
        }
        // setValue is only allowed on the main thread, so other threads use postValue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = connected
        } else {
            postValue(connected)
        }
    }

    override fun onActive() {
        super.onActive()
        updateNetworkState(NetworkUtils.isNetworkConnected(context))
        networkStateListener.register(context)
    }

    override fun onInactive() {
        super.onInactive()
        networkStateListener.unregister(context)
    }
}
