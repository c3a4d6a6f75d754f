/*
 * Draws a round deny button whose outline arc fills as an offer's countdown elapses, and enables
 * its tap only once the remaining time reaches zero. The remaining time counts toward a deadline
 * of expireTime plus timeout, or stays at the full timeout when expireTime is null. The same
 * remaining-time state drives both the enabled flag and the arc sweep.
 */
package com.valdetia.offering.common.presentation.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.component.button.animateRemainingTime
import kotlin.time.Duration
import kotlinx.datetime.Instant

@Composable
internal fun DenyOfferButton(
    expireTime: Instant?,
    timeout: Duration,
    onDenied: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val remainingTime = when {
        // With no expireTime the state is fixed at timeout, so the button stays disabled and the
        // arc stays empty.
        expireTime != null -> animateRemainingTime(expireTime + timeout)
        else -> remember { mutableStateOf(timeout) }
    }
    // The button only becomes clickable once the remaining time has run out.
    val isExpired = remember(remainingTime) {
        // derivedStateOf only notifies readers when the expired flag flips, not on every tick of
        // the countdown.
        derivedStateOf { remainingTime.value <= Duration.ZERO }
    }
    val isEnabled = isExpired.value
    val progressColor = ValdeTiaTheme.colorScheme.primary

    Box(
        modifier = modifier
            .size(44.dp)
            .clip(CircleShape)
            .clickable(enabled = isEnabled, onClick = onDenied)
            .testTag("denyOfferButton"),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(modifier = Modifier.size(44.dp)) {
            // The arc grows clockwise from the top as the remaining time runs out.
            val sweep = (1f - (remainingTime.value.inWholeMilliseconds.toFloat() / timeout.inWholeMilliseconds)
                .coerceIn(0f, 1f)) * 360f
            drawArc(
                color = progressColor,
                startAngle = -90f,
                sweepAngle = sweep,
                useCenter = false,
                style = Stroke(width = 1.5.dp.toPx(), cap = StrokeCap.Square),
            )
        }
        Icon(
            imageVector = Icons.Sharp.Close,
            contentDescription = "Close",
            modifier = Modifier.requiredSize(22.dp),
            tint = when {
                // The icon tint mirrors the enabled state, so a disabled button shows the outline
                // color.
                isEnabled -> ValdeTiaTheme.colorScheme.iconTint
                else -> ValdeTiaTheme.colorScheme.outline
            },
        )
    }
}
