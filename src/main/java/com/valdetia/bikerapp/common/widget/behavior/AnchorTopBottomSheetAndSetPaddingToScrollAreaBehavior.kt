/*
 * Pins a view to the top edge of a scrolling sibling and pads that sibling's top by the view's
 * height. It also lets vertical drags on the view change the state of the sibling's
 * BottomSheetBehavior. layoutDependsOn and onDependentViewChanged both capture that behavior
 * lazily. The touch handlers need it, so until it is found, touches fall through to the default.
 * Interception and touch handling share lastTouchY, which each ACTION_DOWN inside the view resets.
 */
package com.valdetia.bikerapp.common.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valdetia.bikerapp.common.util.DimensionUtils
import kotlin.math.abs

class AnchorTopBottomSheetAndSetPaddingToScrollAreaBehavior<V : View> : CoordinatorLayout.Behavior<V> {
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Captures only the first BottomSheetBehavior found; later dependencies never replace it, and
     * a dependency without one leaves the field null.
     */
    private fun resolveBottomSheet(dependency: View) {
        if (bottomSheetBehavior == null) {
            if (dependency.layoutParams is CoordinatorLayout.LayoutParams) {
                val layoutParams = dependency.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.behavior?.let {
                    if (it is BottomSheetBehavior<*>) {
                        bottomSheetBehavior = it
                    }
                }
            }
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V?, dependency: View): Boolean {
        resolveBottomSheet(dependency)
        return dependency is ScrollView || dependency is ScrollingView
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V?, dependency: View): Boolean {
        if (child != null) {
            resolveBottomSheet(dependency)
            // Moves the child's top onto the dependency's top, for example dependency top 600 and
            // child top 0 give 600.
            child.translationY = (dependency.top - child.getTop()).toFloat()
            // Top padding equals the child's height, so the dependency's content starts below the
            // overlapping child; the other paddings are kept.
            dependency.setPadding(dependency.getPaddingLeft(), child.getHeight(), dependency.getPaddingRight(), dependency.getPaddingBottom())
        } else {
            return false
        }
        return true
    }

    private var lastTouchY = 0f
    /**
     * -1 means not yet computed; onTouchEvent sets it to 30dp in pixels on first use.
     */
    private var touchSlop = -1

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V?, ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_CANCEL || child == null)
            return false

        // Inside the child, a move of more than 5dp from the last down intercepts the gesture so
        // onTouchEvent receives it; outside the child, default handling applies.
        return if (parent.isPointInChildBounds(child, ev.x.toInt(), ev.y.toInt())) {
            when(ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchY = ev.y
                    return false
                }

                MotionEvent.ACTION_MOVE -> (abs(ev.y - lastTouchY) > DimensionUtils.dpToPx(5f))

                else -> false
            }

        } else {
            super.onInterceptTouchEvent(parent, child, ev)
        }
    }

    @Suppress("LiftReturnOrAssignment")
    override fun onTouchEvent(parent: CoordinatorLayout, child: V?, ev: MotionEvent): Boolean {
        if (bottomSheetBehavior != null) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (child == null || !parent.isPointInChildBounds(child, ev.x.toInt(), ev.y.toInt()))
                        return super.onTouchEvent(parent, child, ev)
                    lastTouchY = ev.y
                    return true
                }

                else -> {
                    if (touchSlop == -1) touchSlop = DimensionUtils.dpToPx(30f)
                    // A move of at most 30dp is consumed without touching the sheet, for example
                    // down at y=500 and move to y=520 returns true; ACTION_UP acts at any
                    // distance.
                    val shouldActTouchEvent = abs(ev.y - lastTouchY) > touchSlop

                    if (ev.actionMasked == MotionEvent.ACTION_UP || (ev.actionMasked == MotionEvent.ACTION_MOVE && shouldActTouchEvent)) {
                        val isUpDirection = ev.y < lastTouchY

                        // Only an upward gesture changes state, setting STATE_EXPANDED from
                        // expanded, half-expanded or collapsed. Downward gestures and other states
                        // leave the sheet as is. For example, down at 500 and up at 400 expands
                        // it.
                        when (bottomSheetBehavior?.state) {
                            BottomSheetBehavior.STATE_EXPANDED,
                            BottomSheetBehavior.STATE_HALF_EXPANDED,
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                if (isUpDirection) {
                                    bottomSheetBehavior?.state = (if (isUpDirection) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED)
                                }
                            }
                        }
                        return false
                    } else if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
                        return true
                    }
                }
            }

        }
        return super.onTouchEvent(parent, child, ev)
    }
}
