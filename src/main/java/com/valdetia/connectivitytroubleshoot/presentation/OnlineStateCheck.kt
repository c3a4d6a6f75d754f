package com.valdetia.connectivitytroubleshoot.presentation

/**
 * Returns a reference, so the online-state check runs only when invoked.
 */
internal fun ConnectivityTroubleshootViewModel.onlineStateCheck(): suspend () -> (Any?) = ::checkOnlineState
