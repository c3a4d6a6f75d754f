package account.restriction

/**
 * How long a restriction still lasts, split into whole days, hours and minutes.
 */
data class RestrictionPeriod(
    val days: Long,
    val hours: Long,
    val minutes: Long,
)
