/*
 * A reserved shift with one ReservedShiftSlot, its price, polygon, time zone, cancellation and
 * online-second limits; every field except isCurrentShift is non-null.
 */
package shifts

import app.model3.Currency
import app.model3.Id
import app.model3.Polygon as Polygon2
import kotlinx.datetime.Instant

data class ReservedShift(
    val id: Id,
    val title: String,
    val description: String,
    val timeSlot: ReservedShiftSlot,
    val isCurrentShift: Boolean?,
    val actionBy: String,
    val createdAt: Instant,
    val updatedAt: Instant,
    val centerName: String,
    val url: String,
    val maximumNumberOfCancellation: Long,
    val minimumOnlineSecond: Long,
    val guaranteeIncome: Long,
    val timeZone: String,
    val area: Long,
    val zoneId: Long,
    val price: Currency,
    val polygon: Polygon2
)
