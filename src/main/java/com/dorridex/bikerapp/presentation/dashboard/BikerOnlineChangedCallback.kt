/*
 * Relays each online or offline change of the biker to the dashboard fragment.
 */
package com.dorridex.bikerapp.presentation.dashboard

class BikerOnlineChangedCallback(
    private val fragment: DashboardFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.onBikerOnlineChanged(it)
    }

}
