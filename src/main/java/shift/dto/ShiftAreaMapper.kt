package shift.dto

import app.model3.DecimalConstants
import app.model3.IdFactory
import shifts.ShiftArea

fun ShiftAreaDto.toDomain(): ShiftArea {
    // When IdFactory.toIdOrNull gives null, including for a null id, the id becomes
    // DecimalConstants.zero.
    return ShiftArea(id = IdFactory.toIdOrNull(id) ?: DecimalConstants.zero,title,description)
}
