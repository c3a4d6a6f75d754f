/*
 * Sizes and positions a view against a scrolling bottom-sheet sibling in a CoordinatorLayout.
 * extraHeight adds pixels to every computed height. fillParentHeight chooses between two modes. In
 * one, the height is fixed to the sheet's collapsed offset and the view is centred by translation
 * in the area above the sheet. In the other, the view is resized on every change so it ends at the
 * sheet's current top plus extraHeight.
 */
package com.valdetia.bikerapp.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehaviorHelper
import com.valdetia.bikerapp.ResourceIds

class OrderAcceptMapViewBehavior<V : View> : CoordinatorLayout.Behavior<V> {
    private var extraHeight = 0
    private var fillParentHeight = false

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Reads index 0 as a pixel size and index 1 as a boolean, both defaulting to off, then
        // recycles the TypedArray.
        context.obtainStyledAttributes(attrs, ResourceIds.OrderAcceptMapViewBehavior_Layout).apply {
            extraHeight = getDimensionPixelSize(0, 0)
            fillParentHeight = getBoolean(1, false)
            recycle()
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V?, dependency: View): Boolean {
        val isDependencyAvailable = dependency is ScrollView || dependency is ScrollingView
        if (isDependencyAvailable) {
            adjustChildHeight(child, dependency)
        }
        return isDependencyAvailable
    }

    private fun adjustChildHeight(child: V?, dependency: View) {
        if (!fillParentHeight) return
        // Runs only in fill mode. The height changes only when the offset is positive and differs,
        // so repeated calls do not re-set layout params. For example, offset 900 and extra 100
        // give height 1000.
        child!!.layoutParams?.let { childLayoutParams ->
            (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.let { dependencyLayoutParams ->
                (dependencyLayoutParams.behavior as? BottomSheetBehavior<*>)?.let { behavior ->
                    val collapsedHeight = BottomSheetBehaviorHelper.getCollapsedOffset(behavior)

                    if (collapsedHeight > 0 && childLayoutParams.height != collapsedHeight + extraHeight) {
                        childLayoutParams.height = collapsedHeight + extraHeight
                        child.layoutParams = childLayoutParams
                    }
                }
            }
        }
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V?, dependency: View): Boolean {
        val layoutParams = child!!.layoutParams
        if (fillParentHeight) {
            adjustChildHeight(child, dependency)
            // Shifts the child up by half the part hidden behind the sheet. Example: height 1000,
            // sheet top 700, extra 100 gives -(1000 - 800) / 2 = -100.
            child.translationY = -(layoutParams!!.height - (dependency.top + extraHeight)).toFloat() / 2
        } else if (layoutParams != null) {
            // Non-fill mode makes the height track the sheet, for example top 700 with extra 100
            // gives 800.
            layoutParams.height = dependency.top + extraHeight
            child.layoutParams = layoutParams
            return true
        }

        return super.onDependentViewChanged(parent, child, dependency)
    }
}
