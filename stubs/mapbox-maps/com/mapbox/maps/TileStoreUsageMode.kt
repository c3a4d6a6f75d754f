// Stand-in for Mapbox Maps (com.mapbox.maps.TileStoreUsageMode), not served by the registry.
package com.mapbox.maps

enum class TileStoreUsageMode {
    READ_ONLY,
}
