/*
 * A reserved shift's slot with capacity and remaining counts; unlike AvailableShiftSlot, every
 * field is non-null.
 */
package shifts

import app.model3.Id
import kotlinx.datetime.Instant

data class ReservedShiftSlot(
    val id: Id,
    val startTime: Instant,
    val endTime: Instant,
    val capacity: Long,
    val remaining: Long,
    val availabilityStatus: String,
    val actionBy: String
)
