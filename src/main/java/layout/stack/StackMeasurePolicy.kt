/*
 * Measures and places children as a vertical stack whose height moves, by the progress from
 * columnRatio, between a collapsed height and an expanded height. The collapsed height is the
 * first child plus one overlap per extra child; the expanded height is all children plus gaps.
 * measure takes both from min intrinsic heights and interpolates between them within the
 * constraints. It then measures each child with a height cap that reserves overlap strips for the
 * children after it, and placeItems walks the children top to bottom. Earlier children get a
 * higher zIndex, so each covers the tops of those after it.
 */
package layout.stack

import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.util.lerp
import kotlin.math.roundToInt

/**
 * alignment positions each child horizontally within the widest child's width, and is centred by
 * default.
 */
@Stable
internal class StackMeasurePolicy(
    private val columnRatio: () -> Float,
    private val overlap: Dp,
    private val gap: Dp,
    private val alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        return if (measurables.isEmpty()) {
            // With no children, the layout reports the smallest size the constraints allow.
            layout(constraints.minWidth, constraints.minHeight) { }
        } else {
            val start = intrinsicHeightOfStack(this, measurables, constraints.maxWidth).roundToInt()
            val end = sumIntrinsicHeights(this, measurables, constraints.maxWidth).roundToInt()
            // Example: three 40px children with 8px overlap and gap give start 56 and end 136; at
            // progress 0.5 the height is 96.
            val height = lerp(constraints.constrainHeight(start), constraints.constrainHeight(end), columnRatio())

            val placeables = measureItems(this, measurables, constraints, height)

            val width = placeables.maxOf { it.width }

            layout(width, height) {
                placeItems(placeables, this@StackMeasurePolicy, width, this@measure, height, this)
            }
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        return if (measurables.isEmpty()) {
            0
        } else {
            // Reports the collapsed height, matching the start value used in measure.
            measurables.first().minIntrinsicHeight(width) + ((measurables.size - 1) * overlap.toPx()).roundToInt()
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        return if (measurables.isEmpty()) {
            0
        } else {
            // Reports the fully expanded height, summing the children's min intrinsic heights just
            // as measure does.
            measurables.sumOf { it.minIntrinsicHeight(width) } + ((measurables.size - 1) * gap.toPx()).roundToInt()
        }
    }

    private fun sumIntrinsicHeights(density: Density, measurables: List<Measurable>, width: Int): Float {
        return measurables.sumOf { it.minIntrinsicHeight(width) } + (measurables.size - 1) * density.run { gap.toPx() }
    }

    private fun intrinsicHeightOfStack(density: Density, measurables: List<Measurable>, width: Int): Float {
        return measurables.first().minIntrinsicHeight(width) + (measurables.size - 1) * density.run { overlap.toPx() }
    }

    private fun itemConstraints(density: Density, index: Int, constraints: Constraints, height: Int, measurables: List<Measurable>): Constraints {
        // Minimums are dropped so children may be smaller than the stack, while the width bounds
        // are kept.
        return constraints.copy(minWidth = 0, minHeight = 0, maxHeight = itemOffset(density, height, measurables.size, index))
    }

    private fun itemOffset(density: Density, height: Int, count: Int, index: Int): Int {
        // The height cap for a child is the stack height less one overlap for each later child,
        // floored at zero. With height 96, three children and 8px overlap, the caps are 80, 88 and
        // 96.
        return (height - (density.run { overlap.times(count - index - 1).roundToPx() })).coerceAtLeast(0)
    }

    private fun measureItems(density: Density, measurables: List<Measurable>, constraints: Constraints, height: Int): List<Placeable> {
        return buildList {
            add(measurables.first().measure(itemConstraints(density, 0, constraints, height, measurables)))
            addAll(
                measurables.drop(1).mapIndexed { index, item ->
                    item.measure(itemConstraints(density, index + 1, constraints, height, measurables))
                },
            )
        }
    }

    private fun MeasureScope.placeItems(
        placeables: List<Placeable>,
        policy: StackMeasurePolicy,
        width: Int,
        scope: MeasureScope,
        height: Int,
        placementScope: Placeable.PlacementScope,
    ) {
        placementScope.run {
            placeables.first().also {
                it.place(
                    x = policy.alignment.align(
                        placeables.first().width,
                        width,
                        scope.layoutDirection,
                    ),
                    y = 0,
                    zIndex = placeables.size.toFloat(),
                )
            }
            placeables.drop(1)
                .foldIndexed(placeables.first().height.toFloat()) { index, previousBottom, placeable ->
                    val min = previousBottom + policy.overlap.toPx() - placeable.height
                    // min keeps this child's bottom at least one overlap below the previous
                    // bottom; max is the lowest top that still leaves an overlap strip inside the
                    // stack for each child still to come.
                    val max = height - placeables.size.minus(index + 2).times(policy.overlap.toPx()) - placeable.height
                    // The child aims for one gap below the previous child, clamped to that range,
                    // and min wins when the range is empty. In the 96px example, the second
                    // child's top is 48 and the third's is 56.
                    val place = if (!(min..max).isEmpty()) (previousBottom + policy.gap.toPx()).coerceIn(min, max) else min

                    placeable.place(
                        x = policy.alignment.align(
                            placeable.width,
                            width,
                            scope.layoutDirection,
                        ),
                        y = place.roundToInt(),
                        zIndex = placeables.size.minus(index + 2).toFloat(),
                    )

                    // This bottom edge becomes previousBottom for the next child's bounds.
                    place + placeable.height
                }
        }
    }
}
