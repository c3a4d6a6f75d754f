/*
 * Lets a child measure and place normally while answering max intrinsic height queries with a
 * constant. Under PageLayoutNode, that constant is coerced down to the incoming max height, so a
 * page's maximum height becomes the full available height.
 */
package com.valdetia.common.presentation.layout.lazypager

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * A layout modifier that measures its child with the incoming constraints but reports a large
 * fixed max intrinsic height.
 */
class MaxIntrinsicHeightNode() : Modifier.Node(), LayoutModifierNode {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Constraints pass through unchanged, so the child's own size becomes this node's size.
        val placeable = measurable.measure(constraints)
        return layout(width = placeable.width, height = placeable.height) {
            placeable.place(0, 0)
        }
    }

    /**
     * Ignores both the child and the width; the other intrinsic queries keep the interface
     * defaults.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int = 10000

    override fun toString(): String = "MaxIntrinsicHeightModifier"
}
