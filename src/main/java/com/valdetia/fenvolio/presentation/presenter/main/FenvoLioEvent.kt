package com.valdetia.fenvolio.presentation.presenter.main

import app.model3.Location
import com.valdetia.common.presentation.text.UiString

/**
 * What the desired-destination screen sends to [FenvoLioMainScreenViewModel].
 */
sealed interface FenvoLioEvent {
    /** The map location is set as the desired destination without saving it. */
    data class SelectLocation(val destination: Location) : FenvoLioEvent

    /** The map location is saved under the given name and set as the desired destination. */
    data class DestinationSelected(
        val destinationName: String,
        val locationStateValue: Location,
    ) : FenvoLioEvent

    /** The shown message leaves the state's userMessages. */
    data class MessageShown(val message: UiString) : FenvoLioEvent
}
