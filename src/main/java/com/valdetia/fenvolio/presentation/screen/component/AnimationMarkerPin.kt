/*
 * Draws a destination pin above a small translucent circular shadow and slides the pin vertically
 * when isShown changes. Pixel targets are computed from dp values with the current density,
 * animated by animateIntOffsetAsState and applied only to the icon, so the circle stays fixed
 * beneath it.
 */
package com.valdetia.fenvolio.presentation.screen.component

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.destination.DestinationIconResources
import kotlin.math.roundToInt
import app.theme.ValdeTiaTheme

@Composable
internal fun MarkerWithAnimation(
    isShown: Boolean,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // The hidden state keeps the pin 9dp lower. At density 2.0 this is 18px, while -0.5dp gives
    // -1px and 0dp gives 0.
    val initialOffsetValue = with(density) { 9.dp.toPx().roundToInt() }
    val endOffsetValue = with(LocalDensity.current) { (-0.5.dp).toPx().roundToInt() }
    val finalOffsetValue = with(LocalDensity.current) { 0.dp.toPx().roundToInt() }
    // Only y differs between the two targets: shown moves toward (x, 0) and hidden toward (x, 9dp
    // in px). x stays at the -0.5dp value in both.
    val animatedOffset =
        animateIntOffsetAsState(
            targetValue =
                if (isShown) IntOffset(x = endOffsetValue, y = finalOffsetValue)
                else IntOffset(x = endOffsetValue, y = initialOffsetValue),
            label = "offset",
        )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The lambda form of offset reads the animated value during placement, so each
            // animation frame moves the pin without recomposing it.
            Icon(
                modifier = Modifier.offset { animatedOffset.value },
                painter = painterResource(DestinationIconResources.icon_desire_destination_pin),
                contentDescription = null,
                tint = Color.Unspecified,
            )
            // A 9dp circle in the scrim color at half alpha, shifted 0.5dp right while the pin is
            // shifted 0.5dp left.
            Box(
                modifier =
                    Modifier.offset(x = 0.5.dp)
                        .size(9.dp)
                        .background(
                            color = ValdeTiaTheme.colorScheme.scrim.copy(alpha = 0.5F),
                            shape = CircleShape,
                        ),
            )
        }
    }
}
