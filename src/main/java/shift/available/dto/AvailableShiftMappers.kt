/*
 * Converts available-shift DTOs into domain models. Each shift maps its slots and passes along its
 * own start date, so every slot's clock times become instants on that date. A missing local date
 * or slot list becomes empty. A slot lacking a start or end time throws InvalidDataError.
 */
package shift.available.dto

import com.valdetia.common.domain.ApiCallError
import date.DomainIsoDateConverter
import kotlinx.datetime.Instant
import shifts.AvailableShift
import shifts.AvailableShiftSlot
import app.model3.Currency
import app.model3.IdParser
import app.model3.DecimalConstants

/**
 * A null startDate reaches the slots as an empty string, so the combined text looks like " 09:00".
 */
fun AvailableShiftDto.toAvailableShiftModel() = AvailableShift(
    localDate = this.localDate.orEmpty(),
    startDate = this.startDate,
    timeSlots = this.timeSlots.orEmpty()
        .map { it.toAvailableSlotModel(this.startDate.orEmpty()) }
)

fun AvailableShiftSlotDto.toAvailableSlotModel(startDate: String): AvailableShiftSlot {
    // Both times are checked before the slot is built, so one missing time fails the mapping of
    // the whole shift.
    val startTime = this.startTime ?: throw ApiCallError.InvalidDataError("startTime is null")
    val endTime = this.endTime ?: throw ApiCallError.InvalidDataError("endTime is null")

    // An unparseable id falls back to DecimalConstants.zero, and a null price to zero.
    return AvailableShiftSlot(
        id = IdParser.toIdOrNull(this.id) ?: DecimalConstants.zero,
        title = title,
        description = description,
        centerName = centerName,
        // "<date> <time>" is converted to an ISO date-time before parsing
        startInstant = Instant.parse(DomainIsoDateConverter.toIsoDateTime("$startDate $startTime")),
        endInstant = Instant.parse(DomainIsoDateConverter.toIsoDateTime("$startDate $endTime")),
        price = Currency(price ?: 0.0),
        availabilityStatus = this.availabilityStatus?.name
    )
}
