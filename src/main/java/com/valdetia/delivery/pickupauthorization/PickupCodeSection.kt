/*
 * Lays out a pickup-code row of label, code, help button and an optional hint that pops out of the
 * row. The row puts the code and the help button at its trailing end, and the help button passes
 * clicks straight to the caller's callback. When showHint is true, PickupCodeHint joins the row,
 * sizes itself so it adds no width, and runs its own timed show-and-hide cycle.
 */
package com.valdetia.delivery.pickupauthorization

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

@Composable
fun PickupCodeSection(
    code: String,
    onShowPickupCodeHelp: () -> Unit,
    showHint: Boolean,
    modifier: Modifier = Modifier,
) {
    // The raised zIndex lets the hint, which draws outside the row's bounds, paint over siblings
    // that come later in the parent.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .zIndex(2f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.label_pickup_code))

        // The weighted spacer takes all free width, pushing the code and help button to the row's
        // end.
        Spacer(Modifier.weight(1f))

        PickupCodeText(code)

        IconButton(
            onClick = onShowPickupCodeHelp,
        ) {
            IconHelp24()
        }

        if (showHint) {
            // Added last and aligned to the row's bottom, so the popup hangs below the row, nudged
            // 4dp left.
            PickupCodeHint(
                Modifier
                    .align(Alignment.Bottom)
                    .offset((-4).dp)
            )
        }
    }
}

@Composable
fun PickupCodeHint(
    modifier: Modifier = Modifier,
    visibleTime: Duration = 5.seconds
) {
    Box(
        // Measure the hint unconstrained but report only the incoming minimum size, so it overlays its neighbours
        modifier = modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(Constraints())
            layout(constraints.minWidth, constraints.minHeight) {
                // Placed at the origin and left unclipped, so any part larger than the reported
                // size spills over neighbouring content.
                placeable.placeRelative(0, 0, zIndex = 10f)
            }
        },
        contentAlignment = Alignment.TopStart
    ) {
        // Starts hidden and is remembered per composition, so removing and re-adding the hint
        // replays the whole cycle.
        var isVisible by remember { mutableStateOf(false) }

        // Keyed on Unit, so it runs once per entry into composition and a later visibleTime change
        // does not restart it. With the default, the hint appears at 0.5s and starts fading at
        // 5.5s.
        LaunchedEffect(Unit) {
            delay(500.milliseconds)
            isVisible = true
            delay(visibleTime)
            isVisible = false
        }

        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Draggable {
                LeftHintDialog(
                    message = stringResource(R.string.help_pickup_code_left)
                )
            }
        }
    }
}
