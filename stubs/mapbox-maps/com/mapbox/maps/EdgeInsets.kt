// Stand-in for Mapbox Maps (com.mapbox.maps.EdgeInsets), not served by the registry.
package com.mapbox.maps

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)
