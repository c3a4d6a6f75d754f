/*
 * Resizes its attached view after setState, setStateInternal and each slide, like the order-accept
 * behavior, and also stops sheet dragging while an expanded scrolling child is scrolled down.
 * onInterceptTouchEvent sets swipeEnabled from the child's scrollY and the gesture's action. The
 * touch and nested scroll hooks forward to the base behavior only while that flag is true.
 * handleNewState turns swiping back on for any state other than 3. Here setPeekHeight also sets
 * the view's height to the peek height.
 */
package com.google.android.material.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import androidx.core.widget.NestedScrollView
import re.StyleableAttrs

class OrderFlowNestedScrollViewBehavior<V : View> : BottomSheetBehavior<V> {
    var realExpandedOffset = 0
    var maxPercentage = 0.5f
    var didCalculations = false
    /**
     * Shared by the touch and nested scroll hooks; false makes them decline so gestures go to the
     * scrolling child.
     */
    private var swipeEnabled = true

    constructor() : super() {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Uses the same attribute set as the order-accept behavior: index 0 is the expanded offset
        // in pixels, index 1 the shrink fraction.
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.OrderAcceptRecyclerViewBehavior_Layout)
        setExpandedOffset(a.getDimensionPixelSize(0, 0))
        maxPercentage = a.getFloat(1, maxPercentage)
        a.recycle()
    }

    private fun handleNewState(newState: Int) {
        // re-enable so the behavior can figure out when to disable later (on touch event)
        if (newState != 3) {
            swipeEnabled = true
        }
        if (viewRef != null) {
            val child = viewRef!!.get() as View?
            if (child != null) {
                val layoutParams = child.layoutParams
                val parent = child.parent as View
                // Distance from the sheet's top to the parent's bottom, e.g. parent 1800 with top
                // 600 gives 1200.
                val height = parent.height - child.top
                if (child is ScrollView || child is NestedScrollView) {
                    val scrollChild = if (child is ViewGroup) child as ViewGroup else return
                    if (scrollChild.childCount == 1 && scrollChild.getChildAt(0) != null) {
                        val scrollContentHeight = scrollChild.getChildAt(0).measuredHeight + scrollChild.paddingTop + scrollChild.paddingBottom
                        val scrollParent = child.parent as View
                        // With maxPercentage 0.5 and a parent measured at 1800, content of 700 is
                        // shrunk to, while 900 or more is stretched to the parent's bottom
                        // instead.
                        if (scrollContentHeight < scrollParent.measuredHeight * maxPercentage) {
                            layoutParams.height = scrollContentHeight
                            child.setLayoutParams(layoutParams)
                            child.invalidate()
                            // Goes through this class's setPeekHeight, which writes the same
                            // content height to the view's layout params again.
                            setPeekHeight(scrollContentHeight)
                            // Bypasses the override so realExpandedOffset keeps the configured
                            // value. The sheet's expanded top becomes the parent's height minus the
                            // content height.
                            super.setExpandedOffset(child.top + height - scrollContentHeight)
                            return
                        }
                    }
                }

                // keep scrolling high
                "th $height"
                // Skips the relayout when a repeated call finds the height already set.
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
        // The view is resized on every slide so its height follows the sheet's moving top.
        handleNewState(state)
    }

    override fun setExpandedOffset(expandedOffset: Int) {
        // Only outside callers reach this record; resizing calls the base setter directly.
        realExpandedOffset = expandedOffset
        super.setExpandedOffset(expandedOffset)
    }

    override fun setPeekHeight(peekHeight: Int) {
        // After the base update, the view's own height is set to the peek height so the sheet is
        // no taller than what it shows.
        super.setPeekHeight(peekHeight)
        if (viewRef != null) {
            val child = viewRef!!.get() as View?
            if (child != null) {
                val layoutParams = child.layoutParams
                layoutParams.height = peekHeight
                child.layoutParams = layoutParams
                child.invalidate()
            }
        }
    }

    override fun setState(state: Int) {
        super.setState(state)
        handleNewState(state)
    }

    public override fun setStateInternal(state: Int) {
        super.setStateInternal(state)
        handleNewState(state)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (state == BottomSheetBehavior.STATE_EXPANDED && viewRef != null && viewRef!!.get() is ScrollingView) {
            // Any downward scroll of the expanded child turns swiping off, so drags scroll the
            // content instead of moving the sheet.
            if ((if (viewRef!!.get() != null) (viewRef!!.get() as View?)!!.scrollY else 0) > 0) swipeEnabled = false
            // Swiping returns only once the child is back at scrollY 0 and the gesture ends with
            // ACTION_UP (1) or ACTION_CANCEL (3), so a drag that scrolls back to the top doesn't
            // start moving the sheet mid-gesture.
            if ((if (viewRef!!.get() != null) (viewRef!!.get() as View?)!!.scrollY else 0) <= 0 && (event.actionMasked == 1 || event.actionMasked == 3)) {
                swipeEnabled = true
            }
        } else {
            // Outside the expanded state, or for a child that isn't a ScrollingView, swiping is
            // always allowed.
            swipeEnabled = true
        }
        // Returning false leaves the touch stream with the child instead of the sheet.
        return if (swipeEnabled) super.onInterceptTouchEvent(parent, child, event) else false
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean {
        // While disabled, flings are reported as unhandled and stay with the scrolling child.
        return if (swipeEnabled) super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY) else false
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // When disabled, consumed is left untouched, so the child keeps the whole dy.
        if (swipeEnabled) super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Declining here means CoordinatorLayout doesn't send this behavior the later nested
        // scroll callbacks for that gesture.
        return if (swipeEnabled) super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type) else false
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        if (swipeEnabled) super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // Once swiping is off, the sheet ignores direct touches as well.
        return if (swipeEnabled) super.onTouchEvent(parent, child, event) else false
    }
}
