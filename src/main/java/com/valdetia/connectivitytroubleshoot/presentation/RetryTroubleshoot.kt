package com.valdetia.connectivitytroubleshoot.presentation

internal suspend fun ConnectivityTroubleshootViewModel.retryTroubleshoot() {
    // Reruns the whole troubleshoot sequence rather than only the failed check.
    invokeTroubleshoot()
}
