package com.valdetia.delivery.proceed

import app.map.content.MapLocationFetcher
import app.map.content.MapOverlayState
import delivery.model.TerminalUiModel
import app.order.options.PolygonState

internal suspend fun showTerminalOnMap(
    terminal: TerminalUiModel,
    mapState: MapOverlayState,
) {
    when (terminal.polygonUiModel) {
        PolygonState.WithoutPolygon -> {
            // A terminal with neither polygon nor location leaves the map unchanged.
            val location = terminal.location ?: return
            MapLocationFetcher.fetchNormalZoom(
                mapState = mapState,
                location = location,
            )
        }
        is PolygonState.WithPolygon -> {
            // polygonUiModel is read again here, so the explicit cast supplies the WithPolygon
            // type.
            val polygon = terminal.polygonUiModel as PolygonState.WithPolygon
            MapLocationFetcher.fetchRouteById(
                mapState = mapState,
                polygonId = polygon.polygonId,
            )
        }
    }
}
