/*
 * Wraps a Measurer2 with the results of an earlier measurement, so they can be passed where a
 * PlacementScope lambda is expected.
 */
package com.valdetia.offering.ondemand.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement lambda for layout measurer.
 * Places the measured children through [Measurer2.performLayout].
 */
class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(p1: Placeable.PlacementScope) {
        // Placement uses the Placeables already in placeableMap, so measurement must have run
        // first.
        measurer.performLayout(p1, measurables, placeableMap)
    }
}
