/*
 * Sizes a layout to its last child under the incoming constraints, then measures every earlier
 * child at exactly that width and height. It places all children at the top-left in list order, so
 * the last child draws on top.
 */
package com.valdetia.common.presentation.component

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

object LastChildSizedBoxMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // At least one child is required: with none, last() throws.
        val backgroundMeasurables = measurables.dropLast(1)
        val lastChild = measurables.last().measure(constraints)

        return layout(lastChild.width, lastChild.height) {
            val placementConstraints = Constraints.fixed(lastChild.width, lastChild.height)
            backgroundMeasurables.map {
                it.measure(placementConstraints)
            }.forEach {
                it.place(0, 0)
            }
            lastChild.place(0, 0)
        }
    }
}
