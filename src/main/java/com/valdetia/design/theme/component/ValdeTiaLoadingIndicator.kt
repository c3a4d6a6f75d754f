/*
 * Shows an animated vector drawable, tinted with the given color, that plays once from its start
 * state to its end state. A state flag starts false and is set true by an effect after the first
 * composition, and that switch is what makes the painter run the animation.
 */
package com.valdetia.design.theme.component

import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import resources.R

@Composable
fun ValdeTiaLoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary
) {
    // Starts false so the first frame draws the start state; the change to true is what starts the
    // animation.
    var isAtEnd by remember { mutableStateOf(false) }

    // Start the animation once on first composition
    LaunchedEffect(Unit) {
        // The Unit key keeps the effect from running again on recomposition, so the flag only
        // changes once and the animation does not reverse or replay while this stays in
        // composition.
        isAtEnd = true
    }

    Image(
        painter = rememberAnimatedVectorPainter(
            animatedImageVector = AnimatedImageVector.animatedVectorResource(R.drawable.valdetia_loading),
            atEnd = isAtEnd
        ),
        contentDescription = "Loading",
        modifier = modifier.testTag("loadingIndicator"),
        colorFilter = ColorFilter.tint(color)
    )
}
