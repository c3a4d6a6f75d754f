package com.dorridex.bikerapp.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehaviorHelper
import re.StyleableAttrs

/**
 * Sizes the child to the collapsed top of a BottomSheet, for use in [CoordinatorLayout].
 *
 * @property extraHeight Include [extraHeight] height
 * @property translateMode Keep the height at the collapsed offset and follow the sheet by translateY
 */
class OrderAcceptMapViewBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    private var extraHeight: Int = 0
    private var translateMode = false


    constructor() {}


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.OrderAcceptMapViewBehavior_Layout
        ).apply {
            // Index 0 is the extra height and index 1 the translate flag. These must match the
            // styleable's attribute order.
            extraHeight = getDimensionPixelSize(0, 0)
            translateMode = getBoolean(1, false)
            recycle()
        }
    }

    /**
     * Only used in translate mode. Height becomes the collapsed offset plus extraHeight. It is
     * skipped while the offset is not positive, and written only on change, since assigning
     * layoutParams requests a new layout.
     */
    private fun syncHeightToSheet(child: View, dependency: View) {
        if (!translateMode) return
        if (child.layoutParams == null) return
        if (dependency.layoutParams !is CoordinatorLayout.LayoutParams) return
        val lp = dependency.layoutParams as CoordinatorLayout.LayoutParams
        if (lp.behavior !is BottomSheetBehavior<*>) return
        val b = lp.behavior as BottomSheetBehavior<*>
        val pH = BottomSheetBehaviorHelper.getCollapsedOffset(b)
        val clpH = child.layoutParams
        if (pH > 0 && clpH.height != pH + extraHeight) {
            clpH.height = pH + extraHeight
            child.layoutParams = clpH
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (dependency is ScrollView || dependency is ScrollingView) {
            syncHeightToSheet(child, dependency)
            return true
        }
        return false
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        // The child must be non-null here; a null child throws.
        val clp = child!!.layoutParams
        if (translateMode) {
            syncHeightToSheet(child, dependency)
            // Shifts the child by half the gap between its height and the visible area. For
            // example, height 620 (600 plus 20 extra) and dependency top 400 give
            // -(620 - 420) / 2 = -100.
            child.translationY =
                -(clp!!.height - (dependency.top + extraHeight)) / 2f
        } else if (clp != null) {
            // The height follows the sheet's top plus extraHeight on every change.
            clp.height = dependency.top + extraHeight
            child.layoutParams = clp
            return true
        }
        // In translate mode the result is the base class's, which reports no change.
        return super.onDependentViewChanged(parent, child, dependency)
    }


}
