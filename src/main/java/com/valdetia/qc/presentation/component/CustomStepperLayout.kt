/*
 * Draws a row of step items joined by connector lines, and keeps the current step scrolled into
 * view. A SubcomposeLayout first measures every step, then sizes the lines from the screen width
 * before composing them. It places each line after half of its step's width plus a gap, and adds
 * up the same offsets to get the row width. That width goes into state, and a LaunchedEffect uses
 * it to scroll the row whenever the index or the width changes.
 */
package com.valdetia.qc.presentation.component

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
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import model.Step

@Composable
fun CustomStepper(
    steps: List<Step>,
    currentStepIndex: Int,
    lineStep: @Composable (Step, Dp) -> Unit,
    modifier: Modifier = Modifier,
    stepSpacing: Dp = 20.dp,
    stepContent: @Composable (Step) -> Unit
) {
    // Read during composition so the measure block can use the screen width.
    val configuration = LocalConfiguration.current
    val scrollState = rememberScrollState()
    var totalWidth = 0f
    // Kept as state, so the scroll effect below restarts with the width of the last measure.
    var measuredWidth by remember { mutableStateOf(0f) }
    // Plain locals, reassigned inside the measure block; the lines lambda reads lineWidth after it
    // has been set.
    var lineWidth = 0.dp
    val lineSpacing = 16.dp

    Row(
        modifier = modifier.horizontalScroll(scrollState),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        SubcomposeLayout { constraints ->
            val placeables = subcompose("circles") {
                steps.forEach {
                    stepContent(it)
                }
            }.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }

           // Only the first three steps, at most, decide the line width, so about three steps span
           // the visible width.
           val maxStepIndex = steps.size.coerceAtMost(3)
            val screenWidth = configuration.screenWidthDp.dp
            val totalAvailableWidth = screenWidth - 32.dp
            // Dividing the space left by the gaps between those steps gives one shared width for
            // every line.
            val stepsTotalWidthAroundLines = placeables.take(maxStepIndex).sumOf { it.width }

            // Now calculate the width for each line to fill the remaining space
            lineWidth = (totalAvailableWidth - stepsTotalWidthAroundLines.toDp()) / (maxStepIndex - 1)

            val lines = subcompose("lines") {
                // One line per gap, and each line gets the step at its own index.
                repeat(steps.size - 1) {
                    lineStep(steps[it], lineWidth)
                }
            }.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }

            // The gap between a step's centre and its line, and again between the line's end and
            // the next step's centre.
            val lineSpacingPx = stepSpacing.toPx() + lineSpacing.toPx()
            totalWidth = 0f

            // Worked example at density 1: two 40px steps, lineWidth 100px, gap 36px. Index 0 adds
            // 20+36, then 100+36-20, giving 172. The last step adds its full 40, so the total is
            // 212.
            placeables.forEachIndexed { index, placeable ->
                if (index < placeables.lastIndex) {
                    totalWidth += placeable.width / 2 + lineSpacingPx
                } else {
                    totalWidth += placeable.width / 1f
                }
                val nextCircleWidth = if (index < placeables.lastIndex) {
                    placeables[index + 1].width / 2
                } else {
                    0
                }
                if (index < lines.size) {
                    totalWidth += lineWidth.toPx() + lineSpacingPx - nextCircleWidth
                }
            }

            measuredWidth = totalWidth
            val maxHeight = placeables.maxOf { it.height }
            // The width matches where the last step ends: 172+40 in the example.
            layout(totalWidth.roundToInt(), maxHeight) {
                var xPosition = 0f

                placeables.forEachIndexed { index, placeable ->
                    val yPosition = (maxHeight - placeable.height).absoluteValue / 2
                    placeable.placeRelative(
                        x = xPosition.roundToInt(),
                        y = yPosition
                    )
                    // Mirrors the width sums above, so the steps land at 0 and 172 in the example.
                    xPosition += placeable.width / 2 + lineSpacingPx
                    val nextCircleWidth = if (index < placeables.lastIndex) {
                        placeables[index + 1].width / 2
                    } else {
                        0
                    }
                    if (index < lines.size) {
                        lines[index].placeRelative(
                            x = xPosition.roundToInt(),
                            y = lineSpacing.toPx().roundToInt()
                        )
                        xPosition += lineWidth.toPx() + lineSpacingPx - nextCircleWidth
                    }
                }
            }
        }
    }
    // Keying on measuredWidth reruns the scroll after each new measure. The offset is the index
    // times the average width per step, for example 2 * (600/3) = 400.
    LaunchedEffect(key1 = currentStepIndex, key2 = measuredWidth) {
        scrollState.scrollTo(
            currentStepIndex * with(measuredWidth / steps.size) {
                roundToInt()
            })

    }
}
