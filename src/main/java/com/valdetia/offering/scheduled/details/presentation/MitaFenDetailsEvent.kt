package com.valdetia.offering.scheduled.details.presentation

import com.valdetia.common.presentation.text.UiString

/**
 * What the scheduled offer details screen sends to [MitaFenDetailsViewModel].
 */
sealed interface MitaFenDetailsEvent {

    /** Reload the offer details. */
    data object Refresh : MitaFenDetailsEvent

    /** Reserve the shown offer. */
    data object Reserve : MitaFenDetailsEvent

    /** Start the shown, reserved offer. */
    data object StartOffer : MitaFenDetailsEvent

    /** No app on the device can open the navigation link. */
    data object NoNavigationAppFound : MitaFenDetailsEvent

    /** The snackbar has shown this message. */
    data class RemoveMessage(val message: UiString) : MitaFenDetailsEvent
}
