// Stand-in for Mapbox Maps gestures (com.mapbox.maps.plugin.gestures.generated.GesturesSettings), not served by the registry.
package com.mapbox.maps.plugin.gestures.generated

class GesturesSettings private constructor(val rotateEnabled: Boolean) {
    class Builder {
        private var rotateEnabled = true

        fun setRotateEnabled(rotateEnabled: Boolean): Builder = apply { this.rotateEnabled = rotateEnabled }

        fun build(): GesturesSettings = GesturesSettings(rotateEnabled)
    }
}

/** Builds gesture settings with the given changes. */
fun GesturesSettings(initializer: GesturesSettings.Builder.() -> Unit): GesturesSettings =
    GesturesSettings.Builder().apply(initializer).build()
