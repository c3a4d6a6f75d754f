package com.valdetia.common.presentation.layout.lazypager

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Modifier is responsible for measuring and then positioning the item (page) of lazy list which is
 * being dragged/animated currently.
 *
 * By measuring and then placing here I mean layouting the item (page) with the required dimensions
 * (width & height) and then placing it so it gets drawn in desired position (e.g: fill half of the
 * screen).
 *
 * @param offset returns the page offset in px which is added to the page's minimum height.
 *
 * `pageHeightPx = minHeight + page.offset`, limited to the page's maximum height.
 *
 * @param onMeasured called with the page's minimum and maximum heights whenever they change.
 */
public class PageLayoutNode(
    public var offset: () -> Float,
    /**
     * @param minHeight the minimum height of the page in px
     * @param maxHeight the maximum height of the page in px
     */
    public var onMeasured: MeasureScope.(minHeight: Int, maxHeight: Int) -> Unit,
) : Modifier.Node(), LayoutModifierNode {

    /**
     * -1 is never a measured value, since heights are coerced to at least 0, so the first measure
     * always calls onMeasured.
     */
    private var minHeight = -1

    private var maxHeight = -1

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val constraintWidth = constraints.maxWidth
        val maxConstraintHeight = constraints.maxHeight
        // Intrinsics are queried at the max width, the same exact width the child is measured with
        // below.
        val minIntrinsicHeight = measurable.minIntrinsicHeight(width = constraintWidth)
            .coerceIn(0, maxConstraintHeight)
        // Clamped up to the min, so min <= max always holds.
        val currentMaxHeight =
            measurable.maxIntrinsicHeight(width = constraintWidth)
                .coerceIn(minIntrinsicHeight, maxConstraintHeight)

        // onMeasured fires only when a height changes, not on every offset-driven remeasure.
        if (this@PageLayoutNode.minHeight != minIntrinsicHeight || this@PageLayoutNode.maxHeight != currentMaxHeight) {
            this@PageLayoutNode.onMeasured.invoke(this, minIntrinsicHeight, currentMaxHeight)
            this@PageLayoutNode.minHeight = minIntrinsicHeight
            this@PageLayoutNode.maxHeight = currentMaxHeight
        }
        // A negative offset counts as zero; roundToInt throws on NaN. E.g. min 300 and offset
        // 120.6 give 300 + 121 = 421.
        val minHeight = minIntrinsicHeight + this@PageLayoutNode.offset.invoke().roundToInt().coerceAtLeast(0)
        // Capped at the max, so with max 400 the page gets 400.
        val fixedHeight = minHeight.coerceAtMost(maximumValue = currentMaxHeight)
        // Exact width and height: the child is forced to fill fixedHeight.
        val placeable = measurable.measure(
            Constraints(
                minWidth = constraintWidth,
                maxWidth = constraintWidth,
                minHeight = fixedHeight,
                maxHeight = fixedHeight,
            ),
        )
        return layout(
            width = placeable.width,
            height = placeable.height,
        ) {
            // Place the children
            placeable.place(x = 0, y = 0)
        }
    }
    override fun toString(): String = "PageLayoutModifier"
}
