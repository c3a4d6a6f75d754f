package com.valdetia.connectivitytroubleshoot.presentation

/**
 * Exposes checkConnectionState as a no-argument suspend function that returns Any?.
 */
@Suppress("unused")
private class TroubleshootConnectionReference(
    private val receiver: ConnectivityTroubleshootViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return receiver.checkConnectionState()
    }
}
