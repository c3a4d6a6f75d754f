/*
 * Shows a circular countdown with the remaining whole seconds in its centre, and hides it once
 * time runs out. The end instant is derived from the duration and passed to
 * rememberCountDownState, whose once-a-second State drives both the ring, through progress, and
 * the label.
 */
package com.valdetia.common.presentation.component.countdown

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.clock.getClock
import app.theme.ValdeTiaTheme
import kotlinx.datetime.Clock
import kotlin.time.Duration

@Composable
fun CountDownProgressIndicator(
    duration: Duration,
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    style: TextStyle = ValdeTiaTheme.legacyTypography.bodyMedium,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ValdeTiaTheme.colorScheme.primary,
    strokeCap: StrokeCap = StrokeCap.Butt,
    gapSize: Dp = 0.dp,
) {
    // Keyed on duration, so the end stays fixed across recompositions and only a new duration
    // restarts the countdown.
    val end = remember(duration) { Clock.getClock().now() + duration }
    val state = rememberCountDownState(end)
    val remaining = state.remainingTicks()
    // Reading the state here makes this composable recompose on each tick; at zero or below
    // nothing is emitted.
    if (remaining > Duration.ZERO) {
        Box(
            modifier = modifier.size(size * 2),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                { state.progress(duration) },
                Modifier.fillMaxSize(),
                color,
                strokeWidth,
                trackColor,
                strokeCap,
                gapSize,
            )
            Text(
                state.remainingTicks().inWholeSeconds.toString(),
                style = style,
            )
        }
    }
}

fun State<Duration>.remainingTicks() = this.value

/**
 * Dividing one Duration by another gives a Double; with 10 s in total and 4 s left this is 0.4.
 */
fun State<Duration>.progress(duration: Duration) = (remainingTicks() / duration).toFloat()
