package shifts

/**
 * One day of available shifts: its date text and its time slots.
 */
data class AvailableShift(
    val localDate: String?,
    val startDate: String?,
    val timeSlots: List<AvailableShiftSlot>
)
