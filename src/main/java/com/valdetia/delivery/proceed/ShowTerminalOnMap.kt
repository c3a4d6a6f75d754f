/*
 * Focuses the map on a terminal: a terminal with a polygon has that polygon's route fetched by id,
 * otherwise the map zooms to the terminal's location.
 */
package com.valdetia.delivery.proceed

import app.map.content.fetchNormalZoom
import app.map.content.fetchRouteById
import app.map.content.MapOverlayState
import delivery.model.TerminalUiModel
import app.order.options.PolygonState

internal suspend fun showTerminalOnMap(
    terminal: TerminalUiModel,
    mapState: MapOverlayState,
) {
    when (terminal.polygonUiModel) {
        PolygonState.WithoutPolygon -> {
            // A polygon-less terminal with no location leaves the map unchanged.
            val location = terminal.location ?: return
            mapState.fetchNormalZoom(location)
        }
        is PolygonState.WithPolygon -> {
            val polygon = terminal.polygonUiModel as PolygonState.WithPolygon
            mapState.fetchRouteById(polygon.id)
        }
    }
}
