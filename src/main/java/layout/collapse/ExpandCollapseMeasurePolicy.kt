/*
 * Switches between two content slots: the first is collapsed, the second expanded. A parent asking
 * for min intrinsic height gets the collapsed size, and one asking for max gets the expanded size.
 * Measure reads the expanded flag and measures only one slot.
 */
package layout.collapse

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Collapsed vs expanded swap: min intrinsic height follows the collapsed slot, max intrinsic height the
 * expanded slot; layout measures one branch and places it.
 */
class ExpandCollapseMeasurePolicy(
    private val isExpanded: () -> Boolean,
) : MultiContentMeasurePolicy {
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int,
    ) = measurables.firstMeasurable().minIntrinsicHeight(width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int,
    ) = measurables.secondMeasurable().maxIntrinsicHeight(width)

    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {
        // The flag is read during measure, so if snapshot state backs it, a change triggers a
        // remeasure without recomposition. The slot not chosen is neither measured nor placed.
        val placeable =
            if (isExpanded()) {
                measurables.secondMeasurable().measure(constraints)
            } else {
                measurables.firstMeasurable().measure(constraints)
            }

        return layout(placeable.width, placeable.height) {
            placeable.placeAtOrigin(this)
        }
    }

    /**
     * Only the first measurable of each slot counts, and first() throws if a slot emitted nothing.
     */
    private fun <T> List<List<T>>.firstMeasurable() =
        get(0).first()

    private fun <T> List<List<T>>.secondMeasurable() =
        get(1).first()

    private fun Placeable.placeAtOrigin(scope: Placeable.PlacementScope) {
        with(scope) { this@placeAtOrigin.place(0, 0) }
    }
}
