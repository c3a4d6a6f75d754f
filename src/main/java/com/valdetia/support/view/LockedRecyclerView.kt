/*
 * RecyclerView that ignores every touch and fling; code can still smooth-scroll it, but only after
 * locked is set to false.
 */
package com.valdetia.support.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView

class LockedRecyclerView : RecyclerView {
    var locked: Boolean = true
    constructor(context: Context) : super (context)
    constructor(context: Context, attributeSet: AttributeSet?) : super (context, attributeSet)

    override fun smoothScrollBy(dx: Int, dy: Int, interpolator: Interpolator?, duration: Int) {
        if (!locked)
            super.smoothScrollBy(dx, dy, interpolator, duration)
    }
    /**
     * Returning false here keeps the list from reacting to the user even when it is unlocked.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = false
    override fun onTouchEvent(e: MotionEvent?) = false
    override fun fling(velocityX: Int, velocityY: Int) = false
}
