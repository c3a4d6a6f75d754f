/*
 * Turns a positive duration into relative display text through the injected formatter; zero or
 * negative durations give null instead.
 */
package app.order.options

import javax.inject.Inject

import com.valdetia.common.presentation.text.UiString
import app.duration.DurationFormatter2 as FormatDurationRelative
import kotlin.time.Duration

class DurationFormatter @Inject constructor(private val formatDurationRelative: FormatDurationRelative) {
  fun formatDuration(duration: Duration): UiString? = duration
    .takeIf { it > Duration.ZERO }
    ?.let(formatDurationRelative::formatDuration)
}
