/*
 * Pairs a shift's map polygon with the time classification that styled it.
 */
package app.core.constants

import com.valdetia.datetime.formatting.model.RelativeTime
import app.model3.Polygon as Polygon2

public data class PolygonUiModel(
  var status: RelativeTime?,
  val polygon: Polygon2?
)
