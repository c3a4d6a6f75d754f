package zone

import app.model3.Id
import app.order.options.PolygonState
import delivery.model.TerminalUiModel

/**
 * The polygon request: each terminal polygon's id with the version the terminal names, so the
 * polygon store can tell stale copies apart. Terminals without a polygon are left out; a missing
 * version is sent as an empty one.
 */
fun List<TerminalUiModel>.toPolygonRequest(): Map<Id, String> =
    mapNotNull { it.polygonUiModel as? PolygonState.WithPolygon }
        .associate { polygon -> polygon.id to polygon.version.orEmpty() }
