/*
 * Immutable state for the incentive map screen: loading flag, zone and biker ids, original and
 * displayed polygon lists, selection, description, last location and queued user messages.
 */
package com.valdetia.incentive.map.presentation.presenter

import app.model3.Id
import app.model3.Polygon as Polygon2
import location2.LocationSnapshot

data class IncentiveMapUiState(
    val isLoading: Boolean = true,
    val zoneId: Id? = null,
    val bikerId: String? = null,
    val originPolygons: List<Polygon2> = emptyList(),
    val polygons: List<Polygon2> = emptyList(),
    val selectedPolygonId: Id? = null,
    val description: String = "",
    val lastKnownLocation: LocationSnapshot? = null,
    val userMessages: List<String> = emptyList(),
    ) {
    /**
     * Checks only the displayed polygons, so it is false when originPolygons has entries but
     * polygons is empty.
     */
    val hasPolygons: Boolean get() = polygons.isNotEmpty()
}
