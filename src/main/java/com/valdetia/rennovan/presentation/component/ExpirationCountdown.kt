/*
 * Renders a countdown of the minutes remaining until an expiration, refreshing once per second
 * while time remains. The remaining minutes come from expirationInfo and the current system-clock
 * time. They are held in state keyed on expirationInfo and re-polled by a coroutine that restarts
 * when expirationInfo changes. The selected non-zero units are each drawn in a TimeBox, separated
 * by colons and followed by a fixed label; once the count is zero or below, nothing is drawn.
 */
package com.valdetia.rennovan.presentation.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import clock.SystemClock
import datetime.timeProvider
import app.theme.ValdeTiaTheme as AppTheme
import expiration.ExpirationInfo
import expiration.getOrCalcUntilInMinutes
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import resources.R

/**
 * A composable that displays a countdown timer for an expiration date.
 * When no minutes are left, nothing is rendered.
 *
 * @param expirationInfo Expiration data the remaining minutes are calculated from.
 * @param modifier Modifier to be applied to the root layout.
 */
@Composable
internal fun ExpirationCountdown(
    expirationInfo: ExpirationInfo,
    modifier: Modifier = Modifier
) {
    // Keying remember on expirationInfo recomputes the count as soon as a new expiration arrives,
    // so the old count is not carried over.
    var minutesLeft by remember(expirationInfo) {
        mutableLongStateOf(expirationInfo.getOrCalcUntilInMinutes(timeProvider(SystemClock).now()))
    }

    LaunchedEffect(expirationInfo) {
        // Polling ends once the count is no longer positive; a new expirationInfo cancels this
        // coroutine and starts a fresh one.
        while (minutesLeft > 0) {
            delay(1.seconds)
            minutesLeft = expirationInfo.getOrCalcUntilInMinutes(timeProvider(SystemClock).now())
        }
    }

    if (minutesLeft > 0L) {
        // Example: 1530 minutes gives days 1, hours 1 (25 % 24) and minutes 30.
        val days = minutesLeft / 1440
        val hours = (minutesLeft / 60) % 24
        val minutes = minutesLeft % 60
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val timeParts = buildList {
                // With a day or more left, only the day count is shown. Otherwise zero units are
                // dropped: 90 minutes yields minute 30 then hour 1, and exactly 60 yields only
                // hour 1.
                when {
                    days > 0 -> add(R.string.label_day to days)
                    else -> {
                        if (minutes > 0) add(R.string.label_minute to minutes)
                        if (hours > 0) add(R.string.label_hour to hours)
                    }
                }
            }

            timeParts.forEachIndexed { index, part ->
                if (index > 0) {
                    // A colon separator goes between parts, never before the first.
                    Text(
                        text = ":",
                        modifier = Modifier.padding(horizontal = 6.dp),
                        style = AppTheme.typography.headline
                    )
                }
                TimeBox(
                    value = part.second.toString(),
                    label = stringResource(part.first)
                )
            }

            Spacer(Modifier.width(12.dp))

            Text(
                text = stringResource(R.string.label_ride_request_again),
                style = AppTheme.typography.body
            )
        }
    }
}

/**
 * Draws a bordered box at least 46dp wide, with the unit label above its value.
 */
@Composable
internal fun TimeBox(value: String, label: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .widthIn(min = 46.dp)
            .border(
                width = 1.dp,
                color = AppTheme.colorScheme.border,
                shape = AppTheme.shapes.medium
            )
            .padding(horizontal = 8.dp, vertical = 2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            color = AppTheme.colorScheme.secondaryText,
            style = AppTheme.typography.caption,
        )
        // Values are zero-padded to two characters, so 5 shows as 05, while longer values such as
        // 120 are left unchanged.
        Text(
            text = value.padStart(length = 2, padChar = '0'),
            style = AppTheme.typography.headline
        )
    }
}
