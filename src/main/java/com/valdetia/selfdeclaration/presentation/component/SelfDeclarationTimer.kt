/*
 * Shows a mm:ss countdown to expiresAt and invokes timeIsOverCallback once the remaining time
 * reaches zero. The Duration from rememberTimerState is clamped at zero, formatted, and drawn
 * centered in a box with text that shrinks to fit one line.
 */
package com.valdetia.selfdeclaration.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.component.timer.rememberTimerState
import kotlinx.datetime.Instant
import java.util.Locale
import kotlin.time.Duration

@Composable
internal fun SelfDeclarationTimer(
    expiresAt: Instant,
    timeIsOverCallback: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val timerState = rememberTimerState(expiresAt)
    if (timerState.value <= Duration.ZERO) {
        // Keyed on Unit, the effect launches when this branch enters composition and is not
        // relaunched by recompositions while the time stays at or below zero.
        LaunchedEffect(Unit) {
            timeIsOverCallback.invoke()
        }
    }
    // Negative remaining time is shown as 00:00
    val remaining = timerState.value.coerceAtLeast(Duration.ZERO)
    // The minutes value is total whole minutes and does not wrap at the hour: 125 seconds gives
    // 02:05, and 75 minutes gives 75:00.
    val timerBoxText = remaining.toComponents { minutes, seconds, _ ->
        String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    }
    val timerBoxTextStyle = ValdeTiaTheme.legacyTypography.bodySmall
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(
            text = timerBoxText,
            modifier = Modifier
                .padding(horizontal = 5.dp, vertical = 5.dp)
                .testTag("timerText"),
            color = ValdeTiaTheme.colorScheme.textPrimary.copy(alpha = 0.6f),
            autoSize = TextAutoSize.StepBased(8.sp, timerBoxTextStyle.fontSize),
            maxLines = 1,
            style = timerBoxTextStyle
        )
    }
}
