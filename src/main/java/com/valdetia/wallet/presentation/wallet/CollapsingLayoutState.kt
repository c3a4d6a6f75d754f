/*
 * Measures wrapped content and shrinks its visible height as a top app bar state's height offset
 * moves toward minus the content height. Nested scrolling through the exit-until-collapsed
 * behavior changes that offset. The next measure then shows less height and republishes the
 * visible share as observable state.
 */
package com.valdetia.wallet.presentation.wallet

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Acts as both the measure policy of CollapsingLayout and the holder of the shared app bar state.
 */
internal class CollapsingLayoutState(val state: TopAppBarState) : MeasurePolicy {

    /**
     * Starts at 1f, matching a fully shown layout before the first measure.
     */
    private val collapsedFractionState = mutableFloatStateOf(1f)

    var collapsedFraction: Float
        get() = collapsedFractionState.floatValue
        set(value) { collapsedFractionState.floatValue = value }

    val nestedScrollConnection: NestedScrollConnection
        /**
         * The scroll behavior is built on the same state whose heightOffset measure reads.
         */
        @Composable get() = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state).nestedScrollConnection

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // CollapsingLayout supplies one Column as content, so first() is that Column.
        val placeable = measurables.first().measure(constraints)
        val minHeightOffset = -placeable.height.toFloat()
        // Visible height shrinks by the app bar's (negative) height offset
        val container = placeable.height + state.heightOffset.coerceIn(minHeightOffset, 0f).roundToInt()
        // Visible share of the full height: for height 200 and offset -50, container is 150 and
        // the fraction is 0.75; at offset -200 it is 0.
        val collapsedFraction = when {
            // Zero-height content would divide by zero, so it reports 0f.
            placeable.height > 0 -> container / placeable.height.toFloat()
            else -> 0f
        }
        // Updated on every measure so scrolling cannot push the offset past full collapse.
        state.heightOffsetLimit = -placeable.height.toFloat()
        this@CollapsingLayoutState.collapsedFraction = collapsedFraction
        // For container 150 and height 200 the child sits at y = -25.
        return layout(placeable.width, container) { placeable.place(0, (container - placeable.height) / 2) }
    }
}
