/*
 * Focuses the map on a terminal through the MapLocationFetcher helpers: a terminal with a polygon
 * has its route fetched by polygonId, otherwise the map zooms to the terminal's location.
 */
package com.valdetia.delivery.proceed

import app.map.content.MapLocationFetcher
import app.map.content.MapOverlayState
import delivery.model.TerminalUiModel
import app.order.options.PolygonState

internal suspend fun showTerminalOnMapOnInteraction(
    terminal: TerminalUiModel,
    mapState: MapOverlayState,
) {
    when (terminal.polygonUiModel) {
        PolygonState.WithoutPolygon -> {
            // With no polygon and no location, nothing is fetched and the map stays as it is.
            val location = terminal.location ?: return
            MapLocationFetcher.fetchNormalZoom(
                mapState = mapState,
                location = location,
            )
        }
        is PolygonState.WithPolygon -> {
            // The when subject is not bound to a name, so this cast reads polygonUiModel again to
            // reach polygonId.
            val polygon = terminal.polygonUiModel as PolygonState.WithPolygon
            MapLocationFetcher.fetchRouteById(
                mapState = mapState,
                polygonId = polygon.polygonId,
            )
        }
    }
}
