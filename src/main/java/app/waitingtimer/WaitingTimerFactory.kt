/*
 * Builds WaitingTimeDetails: create supplies a fixed action button and delegates to createTimer,
 * which stamps start and end from the clock, picks color and label by timer type, and uses fixed
 * or random durations depending on isFakeReleaseFlow.
 */
package app.waitingtimer

import dm.DrasaTiaNoteFactory
import app.clock.getClock
import app.model3.RemoteColor
import com.valdetia.delivery.awt.domain.model.WaitingTimerType
import kotlinx.datetime.Clock
import kotlin.random.Random
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * timerType has no default, so a caller omitting isFakeReleaseFlow must pass timerType by name.
 */
fun create(isFakeReleaseFlow: Boolean = false, timerType: WaitingTimerType): WaitingTimeDetails {
    return WaitingTimeDetails(
        action = WaitingTimeAction(
            label = "راهنما",
            buttonBackground = RemoteColor(
                "#FFF0F0F0",
                "#FF2C2C2C",
            ),
            buttonForeground = RemoteColor(
                "#FF0048D9",
                "#FFB3CCFF",
            ),
            note = DrasaTiaNoteFactory.buildNote(1)
        ),
        timer = createTimer(isFakeReleaseFlow, timerType)
    )
}

// The fake flow uses random offsets and intervals instead of the fixed ones.
fun createTimer(isFakeReleaseFlow: Boolean, timerType: WaitingTimerType): WaitingTimer {
    // In the fake flow, start lies 0 to 3599 seconds before now, since nextLong(3600) excludes
    // 3600; otherwise start is now.
    val startTime = Clock.getClock().now() - if (isFakeReleaseFlow) {
        (Random.nextLong(3600)).seconds
    } else {
        (0).seconds
    }
    // The clock is read a second time, so end is measured from a slightly later instant than
    // start.
    val endTime = Clock.getClock().now() +
            if (isFakeReleaseFlow) {
                (Random.nextLong(3600)).seconds
            } else {
                (10).minutes
            }

    // currentDuration and pollingInterval are not derived from start and end; in the fake flow
    // each is an independent random draw, with pollingInterval between 0 and 599 seconds.
    return WaitingTimer(
        startTime = startTime,
        endTime = endTime,
        timerType = timerType,
        color = when (timerType) {
            // This when has no else branch, so any new WaitingTimerType constant needs a branch
            // here and in label.
            WaitingTimerType.STOPWATCH -> RemoteColor(
                lightColor = "#388557",
                darkColor = "#388557"
            )
            WaitingTimerType.TIMER -> RemoteColor(
                lightColor = "#f0543c",
                darkColor = "#f0543c"
            )
        },
        label = when (timerType) {
            WaitingTimerType.STOPWATCH -> "زمان انتظار در مبدا"
            WaitingTimerType.TIMER -> "تعداد 2 تراکنش تاخیر ثبت شده"
        },
        currentDuration = if (isFakeReleaseFlow) {
            (Random.nextLong(3600)).seconds
        } else {
            (10).minutes
        },
        pollingInterval = if (isFakeReleaseFlow) {
            (Random.nextLong(600)).seconds
        } else {
            (10).minutes
        }
    )
}
