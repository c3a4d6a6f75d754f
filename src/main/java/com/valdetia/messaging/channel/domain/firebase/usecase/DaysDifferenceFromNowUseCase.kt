package com.valdetia.messaging.channel.domain.firebase.usecase

import app.clock.getClock
import javax.inject.Inject
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import app.format.TimeZoneDefaults

public class DaysDifferenceFromNowUseCase @Inject constructor() {

  /**
   * Compares calendar dates in the default zone, not elapsed hours: other on the 10th at 23:00 and
   * now on the 11th at 01:00 gives 1.
   */
  public fun daysDifferenceFrom(other: Instant): Int {
    val clock: Clock = Clock.getClock()
    val now: Instant = clock.now()
    val timeZoneDefaults = TimeZoneDefaults

    val nowDate: LocalDate = now.toLocalDateTime(timeZoneDefaults.timeZone()).date
    val otherDate: LocalDate = other.toLocalDateTime(timeZoneDefaults.timeZone()).date

    return otherDate.daysUntil(nowDate)
  }
}
