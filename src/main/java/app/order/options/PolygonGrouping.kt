/*
 * Groups drop-off terminals by the zone polygon they sit in and uses that grouping to label
 * polygons. Only DROP_OFF terminals whose polygonUiModel is WithPolygon are counted, so pickups
 * and terminals without a polygon never appear in any group. updatePolygonsLabel reads a map keyed
 * by polygon id, the shape groupDropOffByZone returns.
 */
package app.order.options

import androidx.compose.runtime.Composable
import app.model3.Id
import app.model3.Polygon as Polygon2
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import com.valdetia.order.common.domain.model.terminal.TerminalType
import delivery.model.TerminalUiModel

/**
 * Builds a map from polygon id to version. Only the group keys are used and the grouped terminal
 * lists are ignored, so several terminals in one polygon add a single entry.
 */
fun List<TerminalUiModel>.toPolygonLabelMap(): Map<Id, String?> {
  val terminalsWithPolygons = groupDropOffByPolygon()
  if (terminalsWithPolygons.isEmpty()) return emptyMap()
  val result = mutableMapOf<Id, String?>()
  for ((polygonState, _) in terminalsWithPolygons) {
    val polygonId = polygonState.id
    val polygonVersion = polygonState.version
    result[polygonId] = polygonVersion
  }
  return result
}

fun TerminalUiModel.hasPolygon(): Boolean {
  return polygonUiModel is PolygonState.WithPolygon
}


/**
 * The cast inside groupBy cannot fail because hasPolygon has already filtered out everything else.
 */
fun List<TerminalUiModel>.groupDropOffByPolygon(): Map<PolygonState.WithPolygon, List<TerminalUiModel>> {
  return asSequence()
      .filter { it.type == TerminalType.DROP_OFF }
      .filter { it.hasPolygon() }
      .groupBy { (it.polygonUiModel as PolygonState.WithPolygon) }
}

fun List<TerminalUiModel>.groupDropOffByZone(): Map<Id, List<TerminalUiModel>> {
  return asSequence()
      .filter { it.type == TerminalType.DROP_OFF }
      .filter { it.hasPolygon() }
      .groupBy { (it.polygonUiModel as PolygonState.WithPolygon).id }
}

// Labels each polygon with the number of destinations in it when there are two or more.
@Composable
fun updatePolygonsLabel(
    mapDestination: Map<Id, List<TerminalUiModel>>,
    polygons: List<Polygon2>,
): List<Polygon2> {

  // The output keeps the order of polygons and one entry per polygon. A polygon without a label
  // keeps a null label, because the copy is skipped.
  val result = mutableListOf<Polygon2>()
  polygons.forEach { polygon ->
    result.add(
        polygon.copy(
            label = polygon.label?.copy(
                label = when (val withCount = mapDestination[polygon.id]) {
                  // A polygon with no destinations in the map gets the plain destination-area
                  // text.
                  null -> UiString.ofResource(StringRes2.destination_area)
                  else -> {
                    // A single destination gets the same plain text as none. For example, three
                    // terminals in a polygon give the formatted count text with 3.
                    if (withCount.size < 2)
                      UiString.ofResource(StringRes2.destination_area)
                    else UiString.ofFormat(StringRes2.destination_with_count, withCount.size)
                  }
                }
                    .content()
            )
        )
    )
  }
  return result
}
