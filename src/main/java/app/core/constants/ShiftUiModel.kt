/*
 * Display model for one shift, built from either an available slot or a reserved shift. Only title
 * and shiftActionContent are non-null, and fields the source lacks are left null.
 */
package app.core.constants

import kotlinx.datetime.Instant
import shifts.ReservedShiftSlot
import app.model3.Currency
import app.model3.Id

public data class ShiftUiModel(
  val id: Id?,
  val title: String,
  val description: String?,
  val reservedSlot: ReservedShiftSlot?,
  val isCurrentShift: Boolean?,
  val actionBy: String?,
  val createdAt: Instant?,
  val updatedAt: Instant?,
  val centerName: String?,
  val url: String?,
  val maximumNumberOfCancellation: Long?,
  val minimumOnlineSecond: Long?,
  val guaranteeIncome: Long?,
  val timeZone: String?,
  val area: Long?,
  val zoneId: Long?,
  val price: Currency?,
  val polygon: PolygonUiModel?,
  val shiftActionContent: ShiftActionContent,
  val isShiftToday: Boolean?
)
