/*
 * Draws a 3 dp tab indicator through a custom layout: RtlIndicator remembers a measure policy per
 * selected index, measureTabIndicator measures it and takes the full available size, and
 * placeIndicator moves it relative to the selected tab and to the bottom. Tab positions come in on
 * each measure pass, so only an index change rebuilds the policy.
 */
package com.valdetia.common.presentation.component

import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Custom RTL-corrected tab indicator
 */
@Composable
fun TabIndicatorScope.RtlIndicator(index: Int) {
    // Keyed on index, so a new selection yields a new lambda and other recompositions reuse it.
    val measurePolicy = remember(index) {
        {
                measureScope: MeasureScope,
                measurable: Measurable,
                constraints: Constraints,
                tabPositions: List<TabPosition>,
            ->
            measureTabIndicator(index, measureScope, measurable, constraints, tabPositions)
        }
    }

    TabRowDefaults.PrimaryIndicator(
        modifier = Modifier.tabIndicatorLayout(measurePolicy),
        width = Dp.Unspecified,
        height = 3.dp,
    )
}

/**
 * Measure logic for TabIndicator
 */
internal fun measureTabIndicator(
    index: Int,
    measureScope: MeasureScope,
    measurable: Measurable,
    constraints: Constraints,
    tabPositions: List<TabPosition>,
): MeasureResult {
    val placeable = measurable.measure(constraints)

    // Reporting the maximum height lets placeIndicator use maxHeight as the bottom edge.
    return measureScope.layout(constraints.maxWidth, constraints.maxHeight) {
        placeIndicator(placeable, tabPositions, index, constraints, this)
    }
}

/**
 * Placement logic for TabIndicator: shifts the indicator by the negated left offset
 * of the selected tab and aligns it to the bottom.
 */
internal fun placeIndicator(
    placeable: Placeable,
    tabPositions: List<TabPosition>,
    index: Int,
    constraints: Constraints,
    placementScope: Placeable.PlacementScope,
) {
    placementScope.run {
        // index must be valid for tabPositions or the lookup throws; a tab left of 40 dp at
        // density 3 gives x = -120.
        placeable.place(
            x = -tabPositions[index].left.roundToPx(),
            y = constraints.maxHeight - placeable.measuredHeight,
        )
    }
}
