// Stand-in for the Mapbox Maps compose extension (com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope), not served by the registry.
package com.mapbox.maps.extension.compose.ornaments.compass

class MapCompassScope internal constructor()

internal fun newMapCompassScope() = MapCompassScope()
