package com.valdetia.connectivitytroubleshoot.presentation

/**
 * Exposes checkPrerequisitesState as a no-argument suspend function that returns Any?.
 */
@Suppress("unused")
private class TroubleshootPrerequisitesReference(
    private val receiver: ConnectivityTroubleshootViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return receiver.checkPrerequisitesState()
    }
}
