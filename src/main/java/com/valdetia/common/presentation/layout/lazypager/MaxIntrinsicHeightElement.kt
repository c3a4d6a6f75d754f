/*
 * Singleton element that attaches a MaxIntrinsicHeightNode; it holds no parameters, so update does
 * nothing and equality is by type alone.
 */
package com.valdetia.common.presentation.layout.lazypager

import android.annotation.SuppressLint
import androidx.compose.ui.node.ModifierNodeElement

@SuppressLint("ModifierFactoryReturnType", "ModifierNodeInspectableProperties")
internal object MaxIntrinsicHeightElement : ModifierNodeElement<MaxIntrinsicHeightNode>() {
    override fun create() = MaxIntrinsicHeightNode()
    override fun update(node: MaxIntrinsicHeightNode) = Unit

    /**
     * The fixed hash matches type-only equality, so the node is reused across recompositions.
     */
    override fun hashCode(): Int = 122863070
    override fun equals(other: Any?): Boolean = other is MaxIntrinsicHeightElement
    override fun toString(): String = "MaxIntrinsicHeightElement"
}
