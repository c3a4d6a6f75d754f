/*
 * One day entry, given by position, weekday text and day-of-month text.
 */
package app.core.constants

public data class ShiftDay(
  val index: Int,
  val dayOfWeek: String,
  val dayOfMonth: String
)
