/*
 * Keeps the child's top on the top of a scrolling dependency, pads that dependency's top by the
 * child's height, and turns vertical drags that start on the child into BottomSheet state changes.
 * The BottomSheetBehavior is read from a sibling's layout params and cached in bottomSheet, from
 * either layoutDependsOn or onDependentViewChanged. onInterceptTouchEvent records lastTouchY on
 * ACTION_DOWN and claims the gesture once a move inside the child goes past 5dp. onTouchEvent then
 * measures later events from lastTouchY against a 30dp threshold.
 */
package com.dorridex.bikerapp.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorridex.bikerapp.common.util.DpConverter
import kotlin.math.abs

/**
 * Anchor child to above of ScrollableView or android ScrollView with padding scroll too.
 * Handle touch to slide bottomSheet.
 */
class AnchorTopBottomSheetAndSetPaddingToScrollAreaBehavior<V : View> :
    CoordinatorLayout.Behavior<V> {
    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Stays null until a sibling with a BottomSheetBehavior is seen; layoutDependsOn binds before
     * its type check, so the sheet need not be a scroll view.
     */
    private var bottomSheet: BottomSheetBehavior<*>? = null
    /**
     * Drag distance is measured from this down position, not from the previous move.
     */
    private var lastTouchY: Float = 0f
    /**
     * -1 marks it as not yet computed; the first non-down touch event converts 30dp to pixels once
     * and keeps it.
     */
    private var dragThreshold: Int = -1

    /**
     * The first match wins, and later dependencies are ignored. Views without
     * CoordinatorLayout.LayoutParams, or without a BottomSheetBehavior, leave the field unchanged.
     */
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

    fun findTopChildUnder(mParentView: ViewGroup, x: Int, y: Int): View? {
        val childCount = mParentView.childCount
        // Walks from the last child down, so among overlapping children the one drawn on top is
        // found first. Left and top edges are inclusive, right and bottom exclusive. Returns null
        // when no child holds the point.
        for (i in childCount - 1 downTo 0) {
            val child = mParentView.getChildAt(i)
            if (x >= child.left && x < child.right && y >= child.top && y < child.bottom) {
                return child
            }
        }
        return null
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        bindBottomSheet(dependency)
        return dependency is ScrollView || dependency is ScrollingView
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: V, dependency: View
    ): Boolean {
        if (child == null) return false
        bindBottomSheet(dependency)
        // Child layout top 100 and dependency top 800 give a translation of 700, so the child's
        // top sits on the dependency's top.
        child.translationY = dependency.top.toFloat() - child.top
        // A top padding of the child's height keeps the start of the scroll content from being
        // hidden under the child. The other paddings are kept.
        dependency.setPadding(
            dependency.paddingLeft,
            child.height,
            dependency.paddingRight,
            dependency.paddingBottom
        )
        return true
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout, child: V, event: MotionEvent
    ): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_CANCEL || child == null) return false
        return if (parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt())) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchY = event.y
                    false
                }

                MotionEvent.ACTION_MOVE -> {
                    val yDiff = event.y - lastTouchY
                    // The 5dp slop is converted per move event. Once a move passes it, returning
                    // true makes CoordinatorLayout send the rest of the gesture to onTouchEvent.
                    if (abs(yDiff) > DpConverter(parent.context).dpToPx(5f)) {
                        true
                    } else {
                        false
                    }
                }

                else -> {
                    false
                }
            }
        } else {
            // Touches outside the child get the default handling.
            super.onInterceptTouchEvent(parent, child, event)
        }
    }


    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // A drag beyond the threshold changes the BottomSheet state.
        if (bottomSheet != null) {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // A down outside the child is not taken. A down inside it claims the gesture and
                // resets the start point.
                if (!parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt())) {
                    return super.onTouchEvent(parent, child, event)
                }
                lastTouchY = event.y
                return true
            } else {
                if (dragThreshold == -1) {
                    dragThreshold = DpConverter(parent.context).dpToPx(30f)
                }
                val yDiff = event.y - lastTouchY
                // At density 2 the threshold is 60px, so a finger 61px from the down point
                // qualifies.
                val needShow = abs(yDiff) > dragThreshold
                if (event.actionMasked == MotionEvent.ACTION_UP || (event.actionMasked == MotionEvent.ACTION_MOVE && needShow)) {
                    // Screen y grows downward, so a smaller y means the finger moved up.
                    val toUp = event.y < lastTouchY
                    //region BottomSheet state management
                    val curState = bottomSheet?.state
                    val inExpand =
                        if ((curState != null && curState == BottomSheetBehavior.STATE_EXPANDED) || (curState != null && curState == BottomSheetBehavior.STATE_HALF_EXPANDED)) true else false
                    val inCollapsed =
                        if (inExpand || (curState != null && curState == BottomSheetBehavior.STATE_COLLAPSED)) true else false
                    // The sheet is set to expanded only when the gesture went up and the sheet was
                    // expanded, half-expanded or collapsed. A downward gesture leaves the state as
                    // it is.
                    if (inCollapsed && toUp) {
                        bottomSheet?.state = if (toUp) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
                    }
                    //endregion
                    return false
                } else if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                    // Moves still under the threshold keep the gesture for this behavior.
                    return true
                }
            }
        }
        return super.onTouchEvent(parent, child, event)
    }
}
