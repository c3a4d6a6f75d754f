package shift.dto

import app.model3.DecimalConstants
import app.model3.IdParser
import shifts.ShiftArea

fun ShiftAreaDto.toDomain(): ShiftArea {
    // When IdParser.toIdOrNull gives null, including for a null id, the id becomes
    // DecimalConstants.zero.
    return ShiftArea(id = IdParser.toIdOrNull(id) ?: DecimalConstants.zero,title,description)
}
