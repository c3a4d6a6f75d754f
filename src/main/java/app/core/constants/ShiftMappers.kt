/*
 * Maps available and reserved shift data into ShiftUiModel. Both paths build a ShiftActionContent
 * with step RESERVED, a weekday-formatted start date and a start-to-end time label. Reserved
 * shifts also get a styled polygon from ReservedShiftMapper and an is-today flag checked against
 * the current clock. Available slots leave those and most other fields null.
 */
package app.core.constants

import app.clock.getClock
import app.date.DateTimeFormats
import app.duration.isSameDay
import format.formatTime as formatInstant
import com.valdetia.common.presentation.text.UiString
import com.valdetia.shift.presentation.ShiftStrings
import com.valdetia.shift.presentation.model.ShiftStep
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import shifts.AvailableShiftSlot
import shifts.ReservedShift
import app.model3.Currency
import app.model3.Id

/**
 * A missing title or description becomes an empty string, and a missing id becomes Id.LongId(0).
 */
private fun AvailableShiftSlot.toShiftActionContent(): ShiftActionContent {
  val title = this.title ?: ""
  val desc = this.description ?: ""
  val shiftStep = ShiftStep.RESERVED
  val slotId = this.id ?: Id.LongId(0)
  val date = this.startInstant.formatInstant(DateTimeFormats.weekdayDateFormat)
  val timeSlot = this.startInstant.shiftTimeLabel(this.endInstant)
  return ShiftActionContent(slotId, title, desc, shiftStep, date, timeSlot)
}

/**
 * The receiver's start time fills the first format argument and end fills the second, both in the
 * time format.
 */
private fun Instant.shiftTimeLabel(end: Instant): UiString =
    UiString.ofFormat(ShiftStrings.label_from_x_until_y, formatInstant(DateTimeFormats.timeFormat),
    end.formatInstant(DateTimeFormats.timeFormat))

/**
 * Compares the slot start with now, so the result depends on when mapping runs.
 */
private fun ReservedShift.isShiftToday(): Boolean =
    timeSlot.startTime.isSameDay(Clock.getClock().now())

/**
 * Copies only id, title, description, centerName and price. A null title becomes empty, while
 * description stays nullable here.
 */
internal fun AvailableShiftSlot.toShiftUiModel(): ShiftUiModel =
    ShiftUiModel(id = this.id,
    title = this.title ?: "",
    description = this.description,
    reservedSlot = null,
    isCurrentShift = null,
    actionBy = null,
    createdAt = null,
    updatedAt = null,
    centerName = this.centerName,
    url = null,
    maximumNumberOfCancellation = null,
    minimumOnlineSecond = null,
    guaranteeIncome = null,
    timeZone = null,
    area = null,
    zoneId = null,
    price = this.price,
    polygon = null,
    shiftActionContent = this.toShiftActionContent(),
    isShiftToday = null)

/**
 * Copies every shift field. The polygon comes from the mapper's current-time classification, and
 * the action content comes from the time slot's id and times.
 */
internal fun ReservedShift.toShiftUiModelWithZone(locationToShiftZoneMapper:
    ReservedShiftMapper): ShiftUiModel =
    ShiftUiModel(id = this.id,
    title = this.title,
    description = this.description,
    reservedSlot = this.timeSlot,
    isCurrentShift = this.isCurrentShift,
    actionBy = this.actionBy,
    createdAt = this.createdAt,
    updatedAt = this.updatedAt,
    centerName = this.centerName,
    url = this.url,
    maximumNumberOfCancellation = this.maximumNumberOfCancellation,
    minimumOnlineSecond = this.minimumOnlineSecond,
    guaranteeIncome = this.guaranteeIncome,
    timeZone = this.timeZone,
    area = this.area,
    zoneId = this.zoneId,
    price = this.price,
    polygon = locationToShiftZoneMapper.toPolygonUiModel(this),
    shiftActionContent = ShiftActionContent(this.timeSlot.id, this.title, this.description, ShiftStep.RESERVED,
    this.timeSlot.startTime.formatInstant(DateTimeFormats.weekdayDateFormat),
    this.timeSlot.startTime.shiftTimeLabel(this.timeSlot.endTime)),
    isShiftToday = this.isShiftToday())
