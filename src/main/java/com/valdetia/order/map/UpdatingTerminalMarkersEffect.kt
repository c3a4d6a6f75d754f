/*
 * Pushes terminal markers, polygons and route lines into a MapOverlayState from Compose. Terminal
 * lists become markers through TerminalMarkerMapper, and each result is handed to the overlay
 * inside an effect keyed on that result. The stacked variant merges markers from all routes and
 * can also draw one black line per route while resumed.
 */
package com.valdetia.order.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.model3.Polygon as Polygon2
import app.model3.PolygonColor
import app.model3.Polyline
import app.zoom.Marker
import app.map.content.MapOverlayState
import delivery.model.TerminalRoute
import delivery.model.TerminalUiModel

@Composable
fun MapOverlayState.UpdatingTerminalMarkersEffect(
    markers: List<Marker>
) {
    // Keyed on the list, so setMarkers runs on first composition and again only when an unequal
    // list arrives.
    LaunchedEffect(markers) {
        this@UpdatingTerminalMarkersEffect.setMarkers(markers)
    }
}

@Composable
fun MapOverlayState.UpdatingTerminalMarkersEffect(
    terminals: List<TerminalUiModel>,
    defaultMarker: Marker? = null,
    startTerminalColor: Color? = null,
    endTerminalColor: Color? = null,
) {
    UpdatingTerminalMarkersEffect(
        markers = getMarkers(terminals, defaultMarker, startTerminalColor, endTerminalColor)
    )
}

@Composable
fun MapOverlayState.UpdatingTerminalWithPolygonsEffect(
    polygons: List<Polygon2>
) {
    LaunchedEffect(polygons) {
        this@UpdatingTerminalWithPolygonsEffect.setPolygons(polygons)
    }
}

@Composable
fun getMarkers(
    terminals: List<TerminalUiModel>,
    defaultMarker: Marker? = null,
    startTerminalColor: Color? = null,
    endTerminalColor: Color? = null,
): List<Marker> {
    val mapper = TerminalMarkerMapper(
        route = TerminalRoute(terminals = terminals),
        color = startTerminalColor,
        accentColor = endTerminalColor
    )

    return mapper.map().let {
        // The default marker is appended last, e.g. three mapped markers plus a default gives
        // four; a null default returns the mapped list unchanged.
        defaultMarker?.let { marker -> it + marker } ?: it
    }
}

@Composable
fun MapOverlayState.UpdateStackedOfferTerminalMarkersEffect(
    stackedTerminals: List<List<TerminalUiModel>>,
    defaultMarker: Marker? = null,
    useRoutingEffect: Boolean = true,
) {
    // Each stack is mapped without start and end colors, then flattened, so the default marker is
    // appended once per stack, e.g. twice for two stacks.
    val routesMarkers = stackedTerminals.map {
        getMarkers(it, defaultMarker)
    }.flatten()

    UpdatingTerminalMarkersEffect(
        markers = routesMarkers
    )

    if (useRoutingEffect) {
        // Terminals with a null location are skipped, so each line joins only the located
        // terminals, in list order.
        val lines = stackedTerminals.map { routes ->
            routes.mapNotNull { it.location }
        }.map { route ->
            Polyline(
                points = route,
                color = PolygonColor("#000000")
            )
        }
        // Route lines are shown while resumed and cleared again on pause or dispose.
        LifecycleResumeEffect(lines) {
            this@UpdateStackedOfferTerminalMarkersEffect.setLines(lines)
            onPauseOrDispose {
                this@UpdateStackedOfferTerminalMarkersEffect.setLines(emptyList())
            }
        }
    }
}
