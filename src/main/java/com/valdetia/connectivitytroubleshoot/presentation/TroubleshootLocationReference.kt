package com.valdetia.connectivitytroubleshoot.presentation

/**
 * Exposes checkLocationState as a no-argument suspend function that returns Any?.
 */
@Suppress("unused")
private class TroubleshootLocationReference(
    private val receiver: ConnectivityTroubleshootViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return receiver.checkLocationState()
    }
}
