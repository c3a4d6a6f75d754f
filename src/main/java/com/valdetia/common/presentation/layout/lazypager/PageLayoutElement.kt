/*
 * Element that creates a PageLayoutNode and, when the element changes, moves the new offset and
 * onMeasured lambdas into the existing node instead of rebuilding it. Lambdas compare by
 * reference, so a newly created lambda makes two elements unequal, and Compose then calls update.
 */
package com.valdetia.common.presentation.layout.lazypager

import android.annotation.SuppressLint
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ModifierNodeElement

@SuppressLint("ModifierFactoryReturnType", "ModifierNodeInspectableProperties")
internal class PageLayoutElement(
    val offset: () -> Float,
    val onMeasured: MeasureScope.(minHeight: Int, maxHeight: Int) -> Unit,
) :
    ModifierNodeElement<PageLayoutNode>() {
    override fun create() =
        PageLayoutNode(offset, onMeasured)

    /**
     * Only the lambdas are replaced; the node's cached heights stay, so onMeasured fires again
     * only when the measured heights actually change.
     */
    override fun update(node: PageLayoutNode) {
        node.apply {
            offset = this@PageLayoutElement.offset
            onMeasured = this@PageLayoutElement.onMeasured
        }
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        // Combines both lambda hashes with the usual 31 multiplier, consistent with equals.
        result = 31 * result + onMeasured.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageLayoutElement) return false
        if (offset != other.offset) return false
        if (onMeasured != other.onMeasured) return false
        return true
    }

    override fun toString(): String {
        return "PageLayoutElement(offset=$offset, onMeasured=$onMeasured)"
    }
}
