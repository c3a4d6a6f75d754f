// Stand-in for Mapbox Maps (com.mapbox.maps.CameraBoundsOptions), not served by the registry.
package com.mapbox.maps

class CameraBoundsOptions private constructor(val minZoom: Double?, val maxZoom: Double?) {
    class Builder {
        private var minZoom: Double? = null
        private var maxZoom: Double? = null

        fun minZoom(minZoom: Double?): Builder = apply { this.minZoom = minZoom }

        fun maxZoom(maxZoom: Double?): Builder = apply { this.maxZoom = maxZoom }

        fun build(): CameraBoundsOptions = CameraBoundsOptions(minZoom, maxZoom)
    }
}
