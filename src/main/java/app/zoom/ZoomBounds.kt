/*
 * Pairs a lowest and a highest zoom level, visible only inside this module.
 */
package app.zoom

import com.valdetia.map.api.model.ZoomLevel

internal data class ZoomBounds(
    val min:ZoomLevel,
    val max:ZoomLevel
)
