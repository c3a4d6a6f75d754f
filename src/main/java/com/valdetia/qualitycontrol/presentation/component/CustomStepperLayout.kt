/*
 * Lays out a row of step composables joined by connector composables, sized so that up to three
 * steps fill the screen width minus 32dp, and scrolls the row to the current step. A
 * SubcomposeLayout measures every step first, derives a single connector width from the first
 * three steps, then composes the connectors at that width. The same position arithmetic runs
 * twice, once to size the layout and once to place the children, so the two loops must change
 * together.
 */
package com.valdetia.qualitycontrol.presentation.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import qualitycontrol.ui.StepUiModel
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun CustomStepper(
    steps: List<StepUiModel>,
    currentStepIndex: Int,
    lineStep: @Composable (step: StepUiModel, width: Dp) -> Unit,
    modifier: Modifier = Modifier,
    spacing: Dp = 20.dp,
    stepContent: @Composable (StepUiModel) -> Unit
) {
    val configuration = LocalConfiguration.current
    val scrollState = rememberScrollState()
    // Written during measurement; each new value restarts the scroll effect below so that it uses
    // the measured width.
    var totalLayoutWidth by remember { mutableStateOf(0f) }
    // Connector width in dp held as a plain float, set inside measurement and read by the
    // connector lambdas and by both position loops.
    var stepsSpace = 0.dp.value
    val lineSpace = 16.dp
    Row(
        modifier = modifier
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        SubcomposeLayout { constraints ->
            val originalConstraints = constraints

            // Steps are measured with zero minimum sizes so each takes its natural size, and their
            // widths feed the connector calculation.
            val circlesPlaceable = subcompose("circles") {
                steps.forEach { step ->
                    stepContent(step)
                }
            }.map { it.measure(originalConstraints.copy(minHeight = 0, minWidth = 0)) }

            val numStepsToDisplay = minOf(steps.size, 3)
            val remainingWidth = (configuration.screenWidthDp.dp - 32.dp)
            val totalLineWidth = circlesPlaceable.take(numStepsToDisplay).sumOf { it.width }
            val remainingSpace = remainingWidth - totalLineWidth.toDp()
            // Example: a 360dp screen leaves 328dp, and three 40dp steps leave 208dp, split over
            // two gaps as 104dp per connector.
            val numLines = remainingSpace / (numStepsToDisplay - 1)

            stepsSpace = numLines.value
            // There is one connector per gap, so steps.size - 1 of them, and each receives the
            // step on its left.
            val linesPlaceable = subcompose("lines") {
                repeat(steps.size - 1) { index ->
                    lineStep(steps[index], stepsSpace.dp)
                }
            }.map { it.measure(originalConstraints.copy(minHeight = 0, minWidth = 0)) }

            // Extra gap in px on each side of a connector: spacing plus 16dp, which is 36dp with
            // the defaults.
            val stepsSpacePx = spacing.toPx() + lineSpace.toPx()

            // Reference height is the tallest circle
            val circleHeight = circlesPlaceable.maxOf { it.height }

            var layoutWidth = 0f
            // Each step adds half its width plus the gap, and each connector adds its width plus
            // the gap minus half the next step's width. The last step adds its full width instead.
            circlesPlaceable.forEachIndexed { index, circlePlaceable ->
                layoutWidth += if (index < circlesPlaceable.lastIndex) {
                    (circlePlaceable.width / 2) + stepsSpacePx
                } else {
                    circlePlaceable.width.toFloat()
                }
                val nextCircleHalfWidth =
                    if (index < circlesPlaceable.lastIndex) circlesPlaceable[index + 1].width / 2 else 0
                if (index < linesPlaceable.size) {
                    layoutWidth +=
                        (stepsSpace.dp.toPx() + stepsSpacePx - nextCircleHalfWidth)
                }
            }
            totalLayoutWidth = layoutWidth

            layout(
                layoutWidth.roundToInt(),
                circleHeight
            ) {
                var totalSteps = 0f
                circlesPlaceable.forEachIndexed { index, circlePlaceable ->
                    val heightOffset = abs(circleHeight - circlePlaceable.height)
                    circlePlaceable.placeRelative(
                        totalSteps.roundToInt(),
                        heightOffset / 2,
                    )
                    totalSteps += (circlePlaceable.width / 2) + stepsSpacePx
                    val nextCircleHalfWidth =
                        if (index < circlesPlaceable.lastIndex) circlesPlaceable[index + 1].width / 2 else 0

                    if (index < linesPlaceable.size) {
                        // Connectors sit 16dp from the top and start after half the step's width
                        // plus the gap.
                        linesPlaceable[index].placeRelative(
                            totalSteps.roundToInt(),
                            lineSpace.toPx().roundToInt()
                        )
                        totalSteps += (stepsSpace.dp.toPx() + stepsSpacePx - nextCircleHalfWidth)
                    }
                }
            }
        }
    }
    LaunchedEffect(currentStepIndex, totalLayoutWidth) {
        // Scrolls by equal slices of the total width: 1000px over four steps puts index 2 at
        // 500px.
        val scrollPosition = currentStepIndex * (totalLayoutWidth / steps.size).roundToInt()
        scrollState.scrollTo(scrollPosition)
    }
}
