package com.dorridex.bikerapp.common.util.network

import android.content.Context

/**
 * Tells [onStateChanged] whether the device has a network, from [register] until [unregister].
 */
abstract class NetworkStateListener(protected val onStateChanged: (Boolean) -> Unit) {
    abstract fun register(context: Context)

    abstract fun unregister(context: Context)
}
