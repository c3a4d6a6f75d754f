/*
 * A NestedScrollView that, while its content is not taller than itself and down-scrolling is
 * disabled, lets only upward drags scroll. A downward drag past a slop threshold instead drives
 * the bottom sheet it sits in. lastY holds the gesture's down position, with -100 marking no
 * recorded origin. Both touch methods read and reset it, and bypassTouch lets the next intercept
 * call return false without further handling. When downScrollEnabled is set or hasOverflow is
 * true, both methods defer entirely to NestedScrollView.
 */
package com.valdetia.bikerapp.common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valdetia.module.architecture.extensions.toPixel

class DownScrollDisabledNestedScrollView : NestedScrollView {
    private var bottomSheet: BottomSheetBehavior<*>? = null
    private var touchSlop = -1
    var lastY = -100f
    var bypassTouch = false
    private var downScrollEnabled = false

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    fun setDownScrollEnabled(downScrollEnabled: Boolean) {
        this.downScrollEnabled = downScrollEnabled
    }

    /**
     * Caches the first BottomSheetBehavior on this view's own CoordinatorLayout params; stays null
     * when the parent is not a CoordinatorLayout.
     */
    private fun findBottomSheet() {
        if (bottomSheet == null) {
            if (layoutParams is CoordinatorLayout.LayoutParams) {
                val lp = layoutParams as CoordinatorLayout.LayoutParams
                val behavior = lp.behavior
                bottomSheet = if (behavior is BottomSheetBehavior<*>) {
                    behavior
                } else {
                    null
                }
            }
        }
    }

    /**
     * True when this view is measured taller than its first child; false when it has no children.
     */
    private fun hasOverflow(): Boolean {
        if (childCount > 0) {
            val viewHeight = measuredHeight
            val containerHeight = getChildAt(0).measuredHeight
            return viewHeight > containerHeight
        }
        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Consumed once: the flag is cleared on the first intercept call after a sheet state
        // change.
        if (bypassTouch) {
            bypassTouch = false
            return false
        }
        if (downScrollEnabled || hasOverflow()) {
            return super.onInterceptTouchEvent(e)
        }
        findBottomSheet()
        when (e.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> lastY = -100f
            // Feeds the down event to onTouchEvent so NestedScrollView starts tracking the
            // gesture, but does not intercept it.
            MotionEvent.ACTION_DOWN -> {
                lastY = e.y
                //noinspection ClickableViewAccessibility
                super.onTouchEvent(e)
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // With a recorded origin and the finger moving up, handle the move normally.
                if (lastY > 0 && e.y - lastY < 0) {
                    return super.onInterceptTouchEvent(e)
                }
                if (bottomSheet != null) {
                    // touchSlop is -1 until first needed, then holds 30 run through toPixel.
                    if (touchSlop == -1) {
                        // Cache touch slop.
                        touchSlop = 30F.toPixel().toInt()
                    }
                    // Small jitter is ignored; e.g. with a 90-pixel slop a move from 400 to 450
                    // does nothing.
                    if (Math.abs(e.y - lastY) > touchSlop) {
                        val goingUp = e.y < lastY
                        bottomSheet?.let {
                            // Dragging or settling sheets are left alone; only resting states are
                            // switched.
                            if (it.state == BottomSheetBehavior.STATE_EXPANDED
                                    || it.state == BottomSheetBehavior.STATE_HALF_EXPANDED
                                    || it.state == BottomSheetBehavior.STATE_COLLAPSED) {
                                it.state = if (goingUp) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
                                // Makes the next intercept call skip its handling, so the rest of
                                // this gesture is not processed again.
                                bypassTouch = true
                                return false
                            }
                        }
                    }
                }
                return false
            }
            else -> return false
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (downScrollEnabled || hasOverflow()) {
            return super.onTouchEvent(ev)
        }
        when (ev.actionMasked) {
            // Clears the origin so a later move without a new down event is not treated as upward.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                lastY = -100f
                return false
            }
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                return super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // With a recorded origin and the finger moving up, handle the move normally.
                return if (lastY > 0 && ev.y - lastY < 0) {
                    super.onTouchEvent(ev)
                } else false
            }
            else -> return false
        }
    }
}
