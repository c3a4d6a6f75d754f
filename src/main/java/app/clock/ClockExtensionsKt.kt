/*
 * Lets code call Clock.getClock() to reach the one shared OffsetClock instance.
 */
package app.clock

import kotlinx.datetime.Clock

fun Clock.Companion.getClock(): Clock = OffsetClock.instance
