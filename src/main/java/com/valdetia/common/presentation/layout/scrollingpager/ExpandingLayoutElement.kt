/*
 * Modifier element that builds an ExpandingLayoutNode from two three-argument functions and shows
 * them in the inspector as "expandingLayout".
 */
package com.valdetia.common.presentation.layout.scrollingpager

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data class ExpandingLayoutElement(
    val height: Function3<*, *, *, *>,
    val onMeasured: Function3<*, *, *, *>,
) : ModifierNodeElement<ExpandingLayoutNode>() {

    override fun create() = ExpandingLayoutNode(height, onMeasured)

    /**
     * Compose calls this instead of create when the new element is unequal to the old one; as a
     * data class, that means either function reference changed.
     */
    override fun update(node: ExpandingLayoutNode) {
        node.height = height
        node.onMeasured = onMeasured
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "expandingLayout"
        properties["height"] = height
        properties["onMeasured"] = onMeasured
    }
}
