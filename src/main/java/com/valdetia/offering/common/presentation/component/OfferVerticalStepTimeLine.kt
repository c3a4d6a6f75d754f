/*
 * Draws a vertical step timeline. Each step is a row with an icon column and the caller's content.
 * The icon column places dividers above or below the icon according to the step's alignment and
 * its position in the list, so adjacent rows' dividers join into one line. A custom measure policy
 * stacks the rows top to bottom and passes the list of row heights to onHeights only when that
 * list differs from the one last seen.
 */
package com.valdetia.offering.common.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp

import app.theme.ValdeTiaTheme as AppTheme

import com.valdetia.design.theme.component.timeline.ListItemPosition

/**
 * Draws count rows, numbered 0 until count. Each per-index lambda is called once per row while the
 * content is built.
 */
@Composable
fun OfferVerticalStepTimeLine(
    count: Int,
    stepContent: @Composable (index: Int) -> Unit,
    stepIcon: @Composable (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    alignment: (index: Int) -> Alignment.Vertical = { Alignment.Top },
    onHeights: (List<Int>) -> Unit = {},
    dividerWidth: Dp = 1.dp,
    dividerColor: Color = AppTheme.colorScheme.divider,
    showDivider: (Int) -> Boolean = { true },
) {

    // Holds the last height list seen by the measure pass. Comparing against it keeps onHeights
    // from firing on every layout.
    var heights by remember { mutableStateOf(emptyList<Int>()) }

    // Stacks the rows vertically and reports their heights whenever they change.
    val measurement = remember(onHeights) {
        // Keyed on onHeights, so passing a new callback rebuilds the policy. Otherwise the policy
        // would keep calling the lambda it captured first.
        object : MeasurePolicy {

            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {

                val placeables = measurables.map {
                    // A minHeight of zero lets each row take its natural height instead of being
                    // stretched to the parent's minimum. Width constraints pass through unchanged.
                    it.measure(constraints.copy(minHeight = 0))
                }

                val currentHeights = placeables.map(Placeable::height)

                // Lists compare element by element. If the old list is [40, 60] and the new one is
                // [40, 60], nothing fires; if the new one is [40, 72], onHeights receives [40,
                // 72].
                if (currentHeights != heights) {
                    onHeights.invoke(currentHeights)
                    heights = currentHeights
                }

                val height = placeables.sumOf(Placeable::height)

                // The total height is clamped into the constraints. For example, rows of 40 and 60
                // with a maxHeight of 80 give a layout 80 tall, but the rows are still placed at 0
                // and 40, so the second row extends past the bottom.
                return layout(constraints.maxWidth, constraints.constrainHeight(height)) {
                    var top = 0
                    placeables.forEach { placeable ->
                        placeable.placeRelative(0, top)
                        top += placeable.height
                    }
                }
            }
        }
    }

    Layout(
        content = {
            (0 until count).forEach { i ->
                // A hidden divider is drawn transparent, so the icon keeps its place.
                val lineColor = if (showDivider(i)) dividerColor else Color.Transparent

                // For example, count 3 gives FIRST, MIDDLE, LAST, and count 1 gives SINGLE.
                val position: ListItemPosition = when {
                    // Position comes from i and count.
                    count == 1 -> ListItemPosition.SINGLE
                    i == 0 -> ListItemPosition.FIRST
                    i == count - 1 -> ListItemPosition.LAST
                    else -> ListItemPosition.MIDDLE
                }

                // IntrinsicSize.Min bounds the row's height by its children's intrinsic sizes.
                // This gives the weighted dividers and spacers a finite height to fill.
                Row(
                    Modifier.height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Only Top, CenterVertically and Bottom are matched. Any other
                        // Alignment.Vertical value leaves the icon column empty.
                        when (alignment(i)) {
                            // The icon sits at the top, and a divider fills the rest down to the
                            // next row. A SINGLE step is not LAST, so it also gets this divider.
                            Alignment.Top -> {
                                stepIcon(i)

                                if (position != ListItemPosition.LAST) {
                                    VerticalDivider(
                                        modifier = Modifier
                                            .weight(1.0f)
                                            .align(Alignment.CenterHorizontally),
                                        thickness = dividerWidth,
                                        color = lineColor,
                                    )
                                }
                            }

                            // Equal weights above and below keep the icon centred. FIRST gets an
                            // empty spacer on top, and LAST gets one underneath, so the line
                            // starts and ends at an icon.
                            Alignment.CenterVertically -> {
                                when (position) {
                                    ListItemPosition.FIRST -> {
                                        Spacer(modifier = Modifier.weight(1.0f))
                                    }

                                    else -> {
                                        VerticalDivider(
                                            modifier = Modifier
                                                .weight(1.0f)
                                                .align(Alignment.CenterHorizontally),
                                            thickness = dividerWidth,
                                            color = lineColor,
                                        )
                                    }
                                }

                                stepIcon(i)

                                if (position != ListItemPosition.LAST) {
                                    VerticalDivider(
                                        modifier = Modifier
                                            .weight(1.0f)
                                            .align(Alignment.CenterHorizontally),
                                        thickness = dividerWidth,
                                        color = lineColor,
                                    )
                                } else {
                                    Spacer(modifier = Modifier.weight(1.0f))
                                }
                            }

                            // The divider above takes up the spare height, pushing the icon to the
                            // bottom. Nothing is drawn below the icon.
                            Alignment.Bottom -> {
                                if (position != ListItemPosition.FIRST) {
                                    VerticalDivider(
                                        modifier = Modifier
                                            .weight(1.0f)
                                            .align(Alignment.CenterHorizontally),
                                        thickness = dividerWidth,
                                        color = lineColor,
                                    )
                                }

                                stepIcon(i)
                            }
                        }
                    }

                    // The content takes the row's remaining width after the icon column and the
                    // 12dp spacing.
                    stepContent(i)
                }
            }
        },
        modifier = modifier,
        measurePolicy = measurement,
    )
}
