package com.valdetia.connectivitytroubleshoot.presentation

/**
 * Exposes checkTestOffer as a no-argument suspend function that returns Any?.
 */
@Suppress("unused")
private class TroubleshootTestOfferReference(
    private val receiver: ConnectivityTroubleshootViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return receiver.checkTestOffer()
    }
}
