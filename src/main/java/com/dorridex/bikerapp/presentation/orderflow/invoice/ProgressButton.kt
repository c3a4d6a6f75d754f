/*
 * Draws a confirmation button whose fill grows over a set time, plus a plain variant without that
 * fill. In the animated one, a remembered AnimationState starts at Start, and a one-shot effect
 * switches it to End. A linear transition then moves a float between the two states' targets over
 * progressDuration milliseconds. Each frame's value feeds SquareSegmentedProgressIndicator. A tap
 * reports (true, false) to viewListener, and reaching the end value reports (false, true).
 */
package com.dorridex.bikerapp.presentation.orderflow.invoice

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import theme.ThemeColors
import theme.TypographyHolder
import com.valdetia.bikerapp.R

/**
 * Top-level, so every recomposition and every button passes the same list instance.
 */
val buttonProgressSections = listOf(ProgressSection(1f, ThemeColors.colorOnPrimary, Color.Transparent))

/**
 * Uses a no-op listener and a 5000 ms run, so the fill takes five seconds to complete in preview.
 */
@Preview
@Composable
fun DefaultPreview() {
    SubmitButtonProgressAnimation(
        viewListener = { _, _ -> },
        cornerRadiusProgressIndicator = 25.dp,
        cornerRadiusRippleProgressIndicator = 50.dp,
        cornerRadiusBox = 50.dp,
        paddingBox = 2.dp,
        paddingProgressIndicator = 0.dp,
        heightProgressIndicator = 54.dp,
        progressDuration = 5000
    )
}

@Composable
fun SubmitButtonProgressAnimation(
    viewListener: (clicked: Boolean, finished: Boolean) -> Unit,
    cornerRadiusProgressIndicator: Dp,
    cornerRadiusRippleProgressIndicator: Dp,
    cornerRadiusBox: Dp,
    paddingBox: Dp,
    paddingProgressIndicator: Dp,
    heightProgressIndicator: Dp,
    progressDuration: Int
) {
    // Remembered so the state survives recomposition; starting at Start gives the transition a
    // value to animate away from.
    var progressState by remember { mutableStateOf(AnimationState.Start) }

    val transition = updateTransition(progressState, label = "Progress Indicator")
    // Maps each state to its target float; when progressState changes, the tween runs linearly, so
    // with a 5000 ms duration the value sits halfway between the two targets at 2500 ms.
    val progress = transition.animateFloat(

        transitionSpec = {
            tween(durationMillis = progressDuration, easing = LinearEasing)
        },
        label = "Progress",
    ) { states ->
        states.target
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors.blue, RoundedCornerShape(cornerRadiusBox))
            .padding(paddingBox),
        contentAlignment = Alignment.TopStart
    ) {

        // Keyed on viewListener, so the same lambda instance is reused until a different listener
        // is passed in.
        val onClick = remember(viewListener) { { viewListener(true, false) } }

        // Clip comes before clickable, so the tap ripple is bounded by the rounded shape rather
        // than a rectangle.
        SquareSegmentedProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(cornerRadiusRippleProgressIndicator))
                .height(heightProgressIndicator)
                .align(Alignment.Center)
                .clickable(onClick = onClick),
            progress = progress.value,
            segmentsSectionsCornersRadius = cornerRadiusProgressIndicator,
            sections = buttonProgressSections,
            progressBoxContentPadding = paddingProgressIndicator
        )

        // Tell the listener once the progress has reached its end value
        if (progress.value.toInt() == AnimationState.End.target.toInt())
            // toInt truncates, so any fractional progress below the end value's whole part does
            // not count. This check runs in composition, so it is evaluated again on every
            // recomposition of the Box content.
            viewListener(false, true)

        // Declared after the indicator, so the label is drawn on top of it.
        Text(
            text = stringResource(R.string.ok),
            modifier = Modifier
                .align(Alignment.Center),
            color = ThemeColors.colorOnPrimary,
            style = TypographyHolder.composeTypography.button
        )
    }

    // The Unit key runs this only once on entering composition; without it the state would stay at
    // Start and nothing would animate.
    LaunchedEffect(Unit) {
        progressState = AnimationState.End
    }

}

/**
 * The submit button without the countdown: a blue rounded box of [height] whose tap tells
 * [onClickButton] true.
 */
@Composable
fun SubmitButton(onClickButton: (clicked: Boolean) -> Unit, cornerRadiusBox: Dp, paddingBox: Dp, height: Dp) {
    // Clip precedes background and clickable, so both the fill and the ripple follow the rounded
    // corners, and padding comes after clickable, so the padded edge is tappable too.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(cornerRadiusBox))
            .background(ThemeColors.blue)
            .clickable { onClickButton(true) }
            .padding(paddingBox),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.ok),
            color = ThemeColors.colorOnPrimary,
            style = TypographyHolder.composeTypography.button
        )
    }
}
