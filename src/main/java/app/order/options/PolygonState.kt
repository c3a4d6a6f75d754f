/*
 * Tells whether a polygon is attached, carrying its id and optional version when present.
 */
package app.order.options

import app.model3.Id

sealed interface PolygonState {
  data class WithPolygon(
    val id: Id,
    val version: String?,
  ) : PolygonState
  data object WithoutPolygon : PolygonState
}
