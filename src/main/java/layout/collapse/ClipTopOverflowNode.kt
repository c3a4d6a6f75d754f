/*
 * Lays out a child that may be taller than the allowed height by aligning its bottom with the
 * node's bottom, so any extra height sticks out above the top edge. The draw pass then clips that
 * band away. Placement writes the overflow height into snapshot state and draw reads it, so the
 * clip is only correct after a layout pass.
 */
package layout.collapse

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.Modifier

class ClipTopOverflowNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
    /**
     * Height of the overflow band above the top edge. It is written during placement and read in
     * draw, so a change causes a redraw.
     */
    private var clipHeight by mutableFloatStateOf(0f)

    override fun ContentDrawScope.draw() {
        val h = clipHeight
        val w = size.width
        // Difference removes only the strip from -h to 0 across the node's width. The node's own
        // bounds and any sideways overflow stay visible.
        withTransform({ clipRect(0f, -h, w, 0f, ClipOp.Difference) }) {
            this@draw.drawContent()
        }
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val child = measurable.measure(constraints.copy(maxHeight = 100000))
        val outH = constraints.constrainHeight(child.height)
        return layout(child.width, outH) {
            placeTopOverflow(outH, child, this@ClipTopOverflowNode, this)
        }
    }

    override fun toString(): String = "ClipTopOverflowNode()"

    companion object {
        private fun placeTopOverflow(
            outH: Int,
            child: Placeable,
            node: ClipTopOverflowNode,
            scope: Placeable.PlacementScope,
        ) {
            // Example: outH 100 and a child of 150 give topY -50, so clipHeight is 50.
            val topY = outH - child.height
            node.clipHeight = (-topY).toFloat()
            with(scope) { child.place(0, topY) }
        }
    }
}
