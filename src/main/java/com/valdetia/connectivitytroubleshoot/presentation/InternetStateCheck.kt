package com.valdetia.connectivitytroubleshoot.presentation

/**
 * Returns a reference, so the network check runs only when invoked.
 */
internal fun ConnectivityTroubleshootViewModel.internetStateCheck():
    suspend () -> (Any?) = ::checkNetworkState
