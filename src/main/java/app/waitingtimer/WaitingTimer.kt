/*
 * Holds a timer's start and end instants, type, current duration, display color, label and polling
 * interval.
 */
package app.waitingtimer

import app.model3.RemoteColor
import com.valdetia.delivery.awt.domain.model.WaitingTimerType
import kotlinx.datetime.Instant
import kotlin.time.Duration

data class WaitingTimer(
    val startTime: Instant,
    val endTime: Instant,
    val timerType: WaitingTimerType,
    val currentDuration: Duration,
    val color: RemoteColor,
    val label: String,
    val pollingInterval: Duration
)
