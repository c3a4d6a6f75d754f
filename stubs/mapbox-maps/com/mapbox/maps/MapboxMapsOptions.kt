// Stand-in for Mapbox Maps (com.mapbox.maps.MapboxMapsOptions), not served by the registry.
package com.mapbox.maps

import com.mapbox.common.TileStore

object MapboxMapsOptions {
    var tileStore: TileStore? = null
    var tileStoreUsageMode: TileStoreUsageMode? = null
}
