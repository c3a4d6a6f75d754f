/*
 * A bottom sheet behavior that resizes its attached view after setState, setStateInternal and each
 * slide callback. A ScrollView or NestedScrollView whose single child is shorter than
 * maxPercentage of the parent height is sized to that content, and that height also becomes the
 * peek height. Any other view is stretched to reach the parent's bottom. Offsets set from outside
 * are recorded in realExpandedOffset before reaching the base behavior, while offsets computed
 * during resizing skip that record.
 */
package com.google.android.material.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import re.StyleableAttrs

class OrderAcceptRecyclerViewBehavior<V : View?> : BottomSheetBehavior<V> {
    var realExpandedOffset = 0
    var maxPercentage = 0.5f
    var didCalculations = false

    constructor() : super() {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Index 0 holds the expanded offset in pixels (default 0) and index 1 the shrink fraction
        // (default 0.5); the array is recycled once both are read.
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.OrderAcceptRecyclerViewBehavior_Layout)
        setExpandedOffset(a.getDimensionPixelSize(0, 0))
        maxPercentage = a.getFloat(1, maxPercentage)
        a.recycle()
    }

    // Shrinks a short scroll view to its content, otherwise stretches the sheet down to the parent's bottom.
    private fun handleNewState(newState: Int) {
        if (viewRef != null) {
            val child = viewRef!!.get() as View?
            if (child != null) {
                val layoutParams = child.layoutParams
                val parent = child.parent as View
                // Space from the sheet's current top to the parent's bottom, e.g. parent 2000 with
                // top 500 gives 1500.
                val height = parent.height - child.top
                if (child is ScrollView || child is NestedScrollView) {
                    val scrollChild = child as ViewGroup
                    if (scrollChild.childCount == 1 && scrollChild.getChildAt(0) != null) {
                        // Only a scroll view with exactly one child is measured, and its vertical
                        // padding counts toward the content height.
                        val scrollContentHeight = scrollChild.getChildAt(0).measuredHeight + scrollChild.paddingTop + scrollChild.paddingBottom
                        val scrollParent = child.parent as View
                        // With maxPercentage 0.5 and a parent measured at 2000, content of 600 is
                        // shrunk to, but content of 1000 falls through to the stretch below.
                        if (scrollContentHeight < scrollParent.measuredHeight * maxPercentage) {
                            layoutParams.height = scrollContentHeight
                            child.setLayoutParams(layoutParams)
                            child.invalidate()
                            setPeekHeight(scrollContentHeight)
                            // Calls super to leave realExpandedOffset at the configured value.
                            // This offset equals the parent's height minus the content height, so the
                            // expanded sheet ends at the parent's bottom: height 2000 and content
                            // 600 give 1400.
                            super.setExpandedOffset(child.top + height - scrollContentHeight)
                            return
                        }
                    }
                }

                // keep scrolling high
                "th $height"
                // Repeated calls at the same top find the height already set and skip the
                // relayout.
                if (height != layoutParams.height) {
                    layoutParams.height = height
                    child.layoutParams = layoutParams
                    child.invalidate()
                }
            }
        }
    }

    public override fun dispatchOnSlide(top: Int) {
        super.dispatchOnSlide(top)
        // Resizing on each slide keeps the view's height matched to the sheet's moving top.
        handleNewState(state)
    }

    override fun setExpandedOffset(expandedOffset: Int) {
        // Only values passed through this override are recorded here, so the configured offset
        // survives later resizing.
        realExpandedOffset = expandedOffset
        super.setExpandedOffset(expandedOffset)
    }

    override fun setState(state: Int) {
        super.setState(state)
        handleNewState(state)
    }

    public override fun setStateInternal(state: Int) {
        super.setStateInternal(state)
        handleNewState(state)
    }
}
