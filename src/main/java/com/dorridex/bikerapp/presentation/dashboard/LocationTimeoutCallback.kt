/*
 * Passes the location-timeout flag, true or false, straight to the fragment's onLocationTimeOut.
 */
package com.dorridex.bikerapp.presentation.dashboard

class LocationTimeoutCallback(
        private val fragment: DashboardFragment
) : (Boolean) -> Unit {
    override fun invoke(isTimeout: Boolean) {
        fragment.onLocationTimeOut(isTimeout)
    }
}
