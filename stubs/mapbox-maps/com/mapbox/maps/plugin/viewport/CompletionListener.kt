// Stand-in for Mapbox Maps (com.mapbox.maps.plugin.viewport.CompletionListener), not served by the registry.
package com.mapbox.maps.plugin.viewport

fun interface CompletionListener {
    fun onComplete(isFinished: Boolean)
}
