// Stand-in for Mapbox common (com.mapbox.common.TileStore), not served by the registry: an offline tile store that holds nothing.
package com.mapbox.common

class TileStore private constructor() {
    companion object {
        @JvmStatic
        fun create(): TileStore = TileStore()
    }
}
