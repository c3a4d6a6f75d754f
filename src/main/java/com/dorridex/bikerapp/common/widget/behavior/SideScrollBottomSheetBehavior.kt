/*
 * Slides the child sideways as a BottomSheet rises above its collapsed offset. skipOffset sets how
 * far the sheet may rise before the slide begins, and range scales the slide. toStart and the
 * layout direction together set the sign. The sheet's behavior is found and cached the same way as
 * in the other behaviors here.
 */
package com.dorridex.bikerapp.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehaviorHelper
import re.StyleableAttrs
import kotlin.math.min

/**
 * Allow translate child horizontally like [VerticalScrollBottomSheetBehavior] but in two directions
 * ([toStart]).
 * [skipOffset] and [range] attributes same as in [VerticalScrollBottomSheetBehavior]
 */
class SideScrollBottomSheetBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.SideScrollBottomSheetBehavior_Layout
        ).apply {
            skipOffset = getDimensionPixelSize(1, 0)
            range = getDimensionPixelSize(0, 0)
            // When built from XML, toStart defaults to true. An instance made with the no-argument
            // constructor keeps the property default of false.
            toStart = getBoolean(2, true)
            recycle()
        }
    }

    /**
     * Pixels the sheet may rise above the collapsed offset while the child stays put.
     */
    var skipOffset: Int = 0

    /**
     * Zero leaves the shift equal to the rise in pixels. A positive value maps the rise onto a
     * shift of at most range pixels.
     */
    var range: Int = 0

    var toStart: Boolean = false

    private var bottomSheet: BottomSheetBehavior<*>? = null

    private fun bindBottomSheet(dependency: View) {
        if (bottomSheet == null) {
            if (dependency.layoutParams !is CoordinatorLayout.LayoutParams) return
            val lp = dependency.layoutParams as CoordinatorLayout.LayoutParams
            val b = lp.behavior
            if (b is BottomSheetBehavior<*>) {
                bottomSheet = b
            }
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        bindBottomSheet(dependency)
        return dependency is ScrollView || dependency is ScrollingView
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        if (child == null) {
            return false
        }
        bindBottomSheet(dependency)
        bottomSheet?.apply {
            // Collapsed offset 900, skipOffset 100, top 700 gives -100. Top 850 gives 50, which
            // min clamps to 0, so small rises and drops below collapsed cause no shift.
            var delta = min(dependency.top - BottomSheetBehaviorHelper.getCollapsedOffset(this) + skipOffset, 0)
            // The direction flips in right-to-left layouts.
            if (if (ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL) toStart else !toStart) delta = -delta
            // With range 200 the divisor is 900 - 100 = 800, so -100 becomes -25, and a sheet top
            // of 0 (-800) reaches -200.
            if (range > 0) delta =
                (delta * 1.0 * range / (BottomSheetBehaviorHelper.getCollapsedOffset(this) - skipOffset)).toInt()
            // translationX is in screen terms, where negative moves left whatever the layout
            // direction. That is why the sign is flipped for right-to-left layouts above.
            child.translationX = delta.toFloat()
        }
        return true
    }
}
