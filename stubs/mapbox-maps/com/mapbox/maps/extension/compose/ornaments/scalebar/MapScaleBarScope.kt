// Stand-in for the Mapbox Maps compose extension (com.mapbox.maps.extension.compose.ornaments.scalebar.MapScaleBarScope), not served by the registry.
package com.mapbox.maps.extension.compose.ornaments.scalebar

class MapScaleBarScope internal constructor()

internal fun newMapScaleBarScope() = MapScaleBarScope()
