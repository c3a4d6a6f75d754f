package com.valdetia.connectivitytroubleshoot.presentation

import com.valdetia.common.presentation.text.UiString

/**
 * What the troubleshoot screen sends to [ConnectivityTroubleshootViewModel].
 */
internal sealed interface ConnectivityTroubleshootEvent {
    /** Clears the state and starts the next run from the first step. */
    data object Reset : ConnectivityTroubleshootEvent

    /** A shown message is dropped from the state's userMessages. */
    data class RemoveMessage(val message: UiString) : ConnectivityTroubleshootEvent

    /** Runs the checks, resuming at the step that failed last. */
    data object Troubleshoot : ConnectivityTroubleshootEvent

    /** The screen has handled the received offer. */
    data object ClearActualOffer : ConnectivityTroubleshootEvent

    /** The ban/block helper has been opened. */
    data object ClearBanBlockHelper : ConnectivityTroubleshootEvent

    /** The location precision helper has been opened. */
    data object ClearLocationHelper : ConnectivityTroubleshootEvent
}
