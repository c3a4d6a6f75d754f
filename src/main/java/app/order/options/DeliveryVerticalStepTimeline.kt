/*
 * Renders delivery steps as rows, each pairing a dashed vertical line and an indicator with
 * caller-supplied content, then stacks those rows with a custom Layout. Steps that isStepVisible
 * rejects emit no row. Each visible step chooses its line segments from its position, so the line
 * does not extend beyond the first or last step. The measure pass reports every row height to
 * onStepHeightsMeasured before placing the rows top to bottom.
 */
package app.order.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp

import app.theme.ValdeTiaTheme as AppTheme

import com.valdetia.design.theme.component.timeline.ListItemPosition

import timeline.DashedVerticalLine
import app.order.components.NumberedDropOffTerminalIcon

/**
 * Shows a title with the step number made 1-based (stepIndex 0 shows 1) and 16dp of space below
 * it.
 */
@Composable
private fun BasicStepContent(stepIndex: Int, modifier: Modifier = Modifier) {
    Text(
        text = "توضیحات مرحله  ${stepIndex + 1}",
        modifier = modifier.padding(bottom = 16.dp),
        style = AppTheme.legacyTypography.titleMedium,
    )
}

/**
 * A vertical step timeline for delivery flows with support for dynamic step visibility and indicators.
 *
 * @param stepCount Total number of steps.
 * @param isStepVisible Lambda to determine if a step should be visible.
 * @param stepIndicator Composable rendered at the top of each timeline step.
 * @param stepContent Composable content for each step.
 */
@Composable
fun DeliveryVerticalStepTimeline(
    stepCount: Int,
    modifier: Modifier = Modifier,
    onStepHeightsMeasured: (List<Int>) -> Unit = {},
    lineWidth: Dp = DeliveryTimelineDefaults.lineWidth,
    lineColor: Color = DeliveryTimelineDefaults.flowLineColor,
    isStepVisible: (Int) -> Boolean = { _ -> true },
    stepIndicator: @Composable (Int) -> Unit =
        { step -> NumberedDropOffTerminalIcon(step + 1) },
    stepContent: @Composable (Int) -> Unit,
) {
    // Each visible step emits exactly one Row, so measurables line up one-to-one with visible
    // steps in ascending index order.
    Layout(
        content = {
            val visibleSteps = (0 until stepCount).filter(isStepVisible)

            visibleSteps.forEach { stepIndex ->
                val position = when {
                    // Position comes from the index within 0 until stepCount, not from the rank
                    // among visible steps; with stepCount 3, index 0 is FIRST, 2 is LAST and 1 is
                    // MIDDLE.
                    stepCount == 1 -> ListItemPosition.SINGLE
                    stepIndex == 0 -> ListItemPosition.FIRST
                    stepIndex == stepCount - 1 -> ListItemPosition.LAST
                    else -> ListItemPosition.MIDDLE
                }
                val stepGap = 4.dp
                // FIRST and SINGLE steps get no segment above the indicator, and LAST and SINGLE
                // get none below, so index 0 of 3 draws only downward.
                val drawTopToStep =
                    !setOf(ListItemPosition.SINGLE, ListItemPosition.FIRST).contains(position)
                val drawStepToBottom =
                    !setOf(ListItemPosition.SINGLE, ListItemPosition.LAST).contains(position)

                // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height,
                // which lets the fillMaxHeight line stretch to the height of the step content.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The line and indicator share a top-centred box; the indicator is pushed down
                    // by stepGap, the same offset given to the line.
                    Box(contentAlignment = Alignment.TopCenter) {
                        // Timeline line
                        DashedVerticalLine(
                            offset = stepGap,
                            modifier = Modifier.fillMaxHeight(),
                            thickness = lineWidth,
                            color = lineColor,
                            startAtZero = drawTopToStep,
                            endAtFull = drawStepToBottom
                        )
                        // Step indicator
                        Box(
                            modifier = Modifier.padding(top = stepGap),
                            contentAlignment = Alignment.TopStart
                        ) {
                            stepIndicator(stepIndex)
                        }
                    }
                    // Step content
                    Spacer(Modifier.size(12.dp))
                    stepContent(stepIndex)
                }
            }
        },
        modifier = modifier
    ) { measurables, constraints ->
        // Measure each child only once
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }

        // Report measured heights to the caller
        onStepHeightsMeasured(placeables.map { it.height })

        // Width always takes the incoming maximum, and height is the sum of row heights clamped
        // into the constraints; rows of 40 and 60 give 100.
        val width = constraints.maxWidth
        val height = placeables.sumOf { it.height }

        layout(width, constraints.constrainHeight(height)) {
            // Rows are placed in order, each starting where the previous one ended, so y goes 0,
            // 40, 100 for those heights.
            var y = 0
            placeables.forEach { placeable ->
                placeable.placeRelative(0, y)
                y += placeable.height
            }
        }
    }
}
