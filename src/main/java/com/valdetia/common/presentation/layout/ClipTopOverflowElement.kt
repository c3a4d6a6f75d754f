/*
 * Modifier element that creates a ClipTopOverflowNode with no parameters, so update has nothing to
 * copy into an existing node.
 */
package com.valdetia.common.presentation.layout

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import layout.collapse.ClipTopOverflowNode

internal class ClipTopOverflowElement() : ModifierNodeElement<ClipTopOverflowNode>() {

    override fun create() = ClipTopOverflowNode()

    override fun update(node: ClipTopOverflowNode) {
    }

    /**
     * All instances are equal and share one fixed hash, so Compose keeps the existing node across
     * recompositions.
     */
    override fun equals(other: Any?): Boolean {
        return other is ClipTopOverflowElement
    }

    override fun hashCode(): Int {
        return 53722376
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "clipTopOverflow"
    }
}
