package com.valdetia.connectivitytroubleshoot.presentation

/**
 * Exposes checkQualificationState as a no-argument suspend function that returns Any?.
 */
@Suppress("unused")
private class TroubleshootQualificationReference(
    private val receiver: ConnectivityTroubleshootViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return receiver.checkQualificationState()
    }
}
