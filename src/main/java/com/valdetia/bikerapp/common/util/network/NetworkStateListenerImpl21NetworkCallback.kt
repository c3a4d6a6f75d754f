/*
 * Creates a fresh NetworkStateCallback wrapping the same state-change handler each time it is
 * invoked.
 */
package com.valdetia.bikerapp.common.util.network

class NetworkStateListenerImpl21NetworkCallback(private val onStateChanged: (Boolean) -> Unit) : () -> NetworkStateCallback {
    override fun invoke(): NetworkStateCallback {
        return NetworkStateCallback(onStateChanged)
    }
}
