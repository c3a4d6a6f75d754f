package com.valdetia.connectivitytroubleshoot.presentation

/**
 * Exposes checkGPSState as a no-argument suspend function that returns Any?.
 */
@Suppress("unused")
private class PrerequisitesGpsReference(
    private val receiver: ConnectivityTroubleshootViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return receiver.checkGPSState()
    }
}
