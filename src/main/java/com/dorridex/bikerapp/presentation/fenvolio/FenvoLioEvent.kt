package com.dorridex.bikerapp.presentation.fenvolio

import places.DesirePlace

/**
 * What AddFenvoLioView tells its host through onViewCallBacks.
 */
sealed class FenvoLioEvent {
    /** A point chosen on the map; shouldSet is false when it is only to be saved as a favorite. */
    data class DestinationSelectedEvent(val shouldSet: Boolean, val point: DesirePlace) : FenvoLioEvent()
    /** A saved place tapped in the list. */
    data class DesirePlaceSelected(val favLocation: DesirePlace) : FenvoLioEvent()
    /** The selection confirmed while the favorites list is shown. */
    data class DesirePlaceConfirmed(val place: DesirePlace) : FenvoLioEvent()
    /** A saved place the courier asks to remove. */
    data class FavPlaceRemove(val place: DesirePlace) : FenvoLioEvent()
    object MyLocationRequested : FenvoLioEvent()
    object BackPressed : FenvoLioEvent()
}
