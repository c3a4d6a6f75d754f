/*
 * Turns a reserved shift into a styled map polygon based on where the current instant falls
 * against the shift's start and end. The instant is classified against the time slot. For Before
 * and Between, the polygon is copied with visibility, fill, a label from the context's strings and
 * a center at the mean of its points. The classification is kept beside the polygon in
 * PolygonUiModel.
 */
package app.core.constants

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.valdetia.datetime.formatting.model.RelativeTime
import com.valdetia.shift.presentation.ShiftStrings
import app.clock.getClock
import kotlinx.datetime.Clock
import shifts.ReservedShift
import app.model3.Location as Location2
import app.model3.PolygonBounds
import app.model3.PolygonColor
import app.model3.PolygonLabel

public class ReservedShiftMapper @Inject constructor(
  @ApplicationContext private val context: Context
) {
  /**
   * Takes the plain arithmetic mean of latitudes and longitudes, so points (0,0) and (2,4) give
   * (1,2). An empty list gives null, so no center is set.
   */
  private fun averageShiftLocation(points: List<Location2>): Location2? {
    val locations = points.toList()
    if (locations.isEmpty()) return null

    val size = locations.size.toDouble()
    val avgLat = locations.sumOf(Location2::latitude) / size
    val avgLng = locations.sumOf(Location2::longitude) / size

    return Location2.create(avgLat, avgLng)
  }

  public fun toPolygonUiModel(reservedShift: ReservedShift): PolygonUiModel {
    val timeSlot = reservedShift.timeSlot
    // The clock is read on each call, so the same shift can land in a different branch later.
    val now = Clock.getClock().now()

    return when (RelativeTime.classify(now, timeSlot.startTime..timeSlot.endTime)) {
      RelativeTime.Before -> {
        val color = PolygonColor("#999FBEFF", 0.5f)
        PolygonUiModel(RelativeTime.Before,
            reservedShift.polygon.copy(isVisible = true, fillColor = color, label =
            PolygonLabel(context.getString(ShiftStrings.label_shift_next), 30f, PolygonColor("#000000")),
            center = averageShiftLocation(reservedShift.polygon.pointList)?.let { PolygonBounds(it) }))
      }
      // Past shifts are only hidden; their fill, label and center are left as they were.
      RelativeTime.After -> PolygonUiModel(RelativeTime.After, reservedShift.polygon.copy(isVisible = false))
      RelativeTime.Between -> {
        val color = PolygonColor("#99061C3F", 0.5f)
        PolygonUiModel(RelativeTime.Between,
            reservedShift.polygon.copy(isVisible = true, fillColor = color, label =
            PolygonLabel(context.getString(ShiftStrings.label_shift_already), 30f, PolygonColor("#000000")),
            center = averageShiftLocation(reservedShift.polygon.pointList)?.let { PolygonBounds(it) }))
      }
    }
  }
}
