/*
 * Modifier element that builds an AnimatePlacementNode. Because it is a data class, a new
 * lookaheadScope makes Compose call update on the existing node rather than create a new one.
 */
package com.valdetia.common.presentation

import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.node.ModifierNodeElement

data class AnimatePlacementNodeElement(
    val lookaheadScope: LookaheadScope,
) : ModifierNodeElement<AnimatePlacementNode>() {
    override fun create() = AnimatePlacementNode(lookaheadScope)

    override fun update(node: AnimatePlacementNode) {
        node.setLookaheadScope(lookaheadScope)
    }
}
