package shifts

/**
 * timeSlots is typed List<*>, so its elements read back as Any? and need a cast.
 */
data class AvailableShift(
    val localDate: String?,
    val startDate: String?,
    val timeSlots: List<*>
)
