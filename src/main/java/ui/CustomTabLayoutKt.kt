/*
 * Lays out count tabs in one row that the user can drag sideways, shifting the whole row left by a
 * stored offset. Each drag passes through applyDrag, which bounds offsetX by maxOffset. The
 * measure policy rewrites maxOffset on every measurement as the total tab width minus the
 * available width. When all tabs fit, tabs after the selected one sit flush against the right
 * edge.
 */
package ui

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

// applies a drag delta to the horizontal offset, kept between 0 and the maximum offset
private fun applyDrag(offsetX: MutableState<Float>, maxOffset: MutableState<Float>, delta: Float) {
    // When maxOffset is negative because the tabs are narrower than the space, coerceIn throws,
    // the exception is caught, and the offset falls back to 0; otherwise offset 30, delta 50, max
    // 60 gives 60.
    var newOffset = 0f
    try {
        newOffset = (offsetX.value + delta).coerceIn(0f, maxOffset.value)
    } catch (e: IllegalArgumentException) {
    }
    offsetX.value = newOffset
}

// lays the tabs out in a horizontally draggable row
// tabs after the selected one are pushed to the right edge when all tabs fit the available width
@Composable
fun CustomTabLayout(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    content: @Composable (Int) -> Unit,
) {
    val offsetX = remember { mutableStateOf(0f) }
    val maxOffset = remember { mutableStateOf(0f) }
    // Created once and reads both states on each drag, so it sees the maxOffset last written
    // during measurement.
    val dragState = remember { DraggableState { applyDrag(offsetX, maxOffset, it) } }

    val measurePolicy = remember(count, selectedIndex) {
        MeasurePolicy { measurables, constraints ->
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val placeables = measurables.map { measurable -> measurable.measure(looseConstraints) }
            // maxOf throws on an empty list, so at least one child must be emitted.
            val height = placeables.maxOf { it.height }
            val totalWidth = placeables.sumOf { it.width }

            // calculate maximum allowable offset
            maxOffset.value = (totalWidth - constraints.maxWidth).toFloat()

            layout(constraints.maxWidth, height) {
                var x = 0

                for (i in 0 until count) {
                    // Assumes each content(index) call emits exactly one child, so placeable i is
                    // tab i.
                    val placeable = placeables[i]
                    if (i > selectedIndex) {
                        // With width 300, tab widths 50, 60, 70 and selected 0, the total is 180,
                        // so tab 1 goes to 120+50=170 and tab 2 to 230, ending at 300.
                        if (totalWidth < constraints.maxWidth) {
                            // all tabs fit: shift the following tabs to the right edge
                            placeable.placeRelative(constraints.maxWidth - totalWidth + x, 0)
                        } else {
                            placeable.placeRelative(x, 0)
                        }
                    } else {
                        placeable.placeRelative(x, 0)
                    }
                    x += placeable.width
                }
            }
        }
    }

    // A positive offset becomes a negative x shift, moving the row left.
    Layout(
        content = { (0 until count).forEach { index -> content(index) } },
        modifier = modifier
            .offset { IntOffset(-offsetX.value.roundToInt(), 0) }
            .draggable(
                state = dragState,
                orientation = Orientation.Horizontal
            ),
        measurePolicy = measurePolicy
    )
}
