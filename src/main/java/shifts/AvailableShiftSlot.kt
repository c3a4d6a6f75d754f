/*
 * One slot of an available day; only startInstant and endInstant are non-null.
 */
package shifts

import app.model3.Currency
import app.model3.Id
import kotlinx.datetime.Instant

data class AvailableShiftSlot(
    val id: Id?,
    val title: String?,
    val description: String?,
    val centerName: String?,
    val startInstant: Instant,
    val endInstant: Instant,
    val price: Currency?,
    val availabilityStatus: String?
)
