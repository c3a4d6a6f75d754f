package com.valdetia.incentive.map.presentation.presenter

import app.model3.Id

sealed interface IncentiveMapEvent {
    data object UiResumed : IncentiveMapEvent
    /**
     * The view model handles Retry exactly like UiResumed, reloading both plan and location.
     */
    data object Retry : IncentiveMapEvent
    /** Selected polygon changed, or null if none selected. */
    data class SelectedPolygonChange(val polygonId: Id?) : IncentiveMapEvent
}
