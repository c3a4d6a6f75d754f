/*
 * Clips its own drawing and its children to a circle whose radius follows animationRatio,
 * producing a circular reveal or hide. show and hide run a 400 ms ValueAnimator that writes
 * animationRatio, and the setter invalidates the view. Every draw pass then rebuilds clipPath from
 * the center, startRadius and a freshly measured endRadius. RevealListener callbacks hear of each
 * start, frame and end, and a touch that begins outside the circle is not taken.
 */
package com.dorridex.bikerapp.common.view.floating

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.dorridex.bikerapp.common.extensions.centerInMeFor
import com.dorridex.bikerapp.common.extensions.dpFloat
import com.dorridex.bikerapp.common.util.scale
import com.valdetia.bikerapp.R

import geometry.Circle
import geometry.distance

import kotlin.math.hypot
import kotlin.math.min

class CircularRevealFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Listeners are notified in registration order, and addCallback does not check for duplicates,
     * so a listener added twice is notified twice.
     */
    private val callbacks = mutableListOf<RevealListener>()
    var state = 2

    /**
     * Set from the clip circle each time updateClipPath runs, so listeners can read the revealed
     * area's center and radius.
     */
    val visibleCircle = Circle(0f, 0f, 0f)

    /**
     * hide animates this from 1 to 0 and show from 0 to 1. The setter invalidates, so the next
     * draw rebuilds the clip for the new value.
     */
    var animationRatio: Float = 1f
        set(value) {
            field = value
            invalidate()
        }
    private var startRadius = context.resources.getDimensionPixelSize(R.dimen.floating_button_size).toFloat() / 2
    private var endRadius = startRadius
    /**
     * A null value means the middle of the view, as resolved by centerNonNull. Setting it
     * recomputes endRadius and redraws.
     */
    var center: PointF? = null
        set(value) {
            field = value
            updateEndRadius()
            invalidate()
        }
    private val clipPath = Path()
    private var animator: ValueAnimator? = null
    var isOpening: Boolean = false

    /**
     * Returns null for an empty iterable, and updateEndRadius then falls back to startRadius.
     */
    private val Iterable<Float>.findMax: Float?
        get() {
            val iterator = iterator()
            if (!iterator.hasNext()) {
                return null
            }
            var max = iterator.next()
            while (iterator.hasNext()) {
                val e = iterator.next()
                max = maxOf(max, e)
            }
            return max
        }

    init {
        // Lets draw run for this ViewGroup, so the clip also covers its own background and not
        // only the children drawn in dispatchDraw.
        setWillNotDraw(false)
        clipChildren = true
        clipToPadding = true
    }

    // The end radius is the distance from the center to the farthest corner.
    private fun updateEndRadius() {
        if (isInEditMode) {
            endRadius = 5000f
            return
        }
        // Example: a 300 by 400 view with center (150, 0) has its top corners 150 away and its
        // bottom corners about 427 away. endRadius is therefore about 427, and the open circle
        // covers the whole view.
        endRadius = arrayOf(
            PointF(0f, 0f),
            PointF(measuredWidth.toFloat(), 0f),
            PointF(measuredWidth.toFloat(), measuredHeight.toFloat()),
            PointF(0f, measuredHeight.toFloat())
        ).map { distance(it, (if (center == null) PointF(measuredWidth / 2f, measuredHeight / 2f) else center)!!) }
            .findMax ?: startRadius
    }

    private fun updateClipPath() {
        clipPath.reset()
        updateEndRadius()

        clipPath.addCircle(centerNonNull.x, centerNonNull.y, r, Path.Direction.CW)
        visibleCircle.setCenter(centerNonNull)
        visibleCircle.setR(r)
    }

    fun addCallback(callback: RevealListener) = callbacks.add(callback)

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        updateClipPath()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the first event of a gesture is tested, and returning false for ACTION_DOWN keeps
        // the rest of that gesture from this view. Example: with center (0, 0), a touch at (30,
        // 40) is 50 away, so with r at 40 the touch is refused.
        if (ev?.actionMasked == MotionEvent.ACTION_DOWN) {
            val distance = hypot(ev.x - centerNonNull.x, ev.y - centerNonNull.y)
            if (distance > r) {
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        updateClipPath()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }

    val isVisible: Boolean get() = visibility == View.VISIBLE

    fun hide(startView: View) {
        setStartView(startView)
        hide()
    }

    fun hideIfNotHidden() {
        if (visibility == View.VISIBLE) {
            hide()
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if(state == 2){
            updateEndRadius()
        }
        updateClipPath()
    }

    fun setStartView(v: View?) {
        if (v == null) return
        this.center = centerInMeFor(v)
        // The start circle fits inside the start view: a 48 by 64 view gives a radius of 24. A
        // null view leaves both values unchanged.
        this.startRadius = v.let { PointF(it.measuredWidth.toFloat(), it.measuredHeight.toFloat()) }.let { min(it.x, it.y) / 2f }
    }

    fun show(startView: View) {
        setStartView(startView)
        show()
    }

    fun showOrHideFromTop() {
        this.center = PointF(measuredWidth / 2f, 0f)
        this.startRadius = dpFloat(10f)
        clearAnimation()
        if (visibility == View.VISIBLE) {
            hide()
        } else {
            show()
        }
    }

    fun hide() {
        // Cancelling the running animation triggers its cancel handler first, so its end steps run
        // before this animation starts.
        animator?.cancel()
        isOpening = false
        callbacks.forEach { it.onHideStart() }
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { valueAnimator ->
                animationRatio = valueAnimator.animatedValue as Float
                callbacks.forEach { it.onAnimationRatioChanged(this@CircularRevealFrameLayout) }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The view becomes invisible only at the end, so the shrinking circle stays on
                    // screen throughout.
                    visibility = View.INVISIBLE
                    callbacks.forEach { it.onHidden() }
                }

                override fun onAnimationCancel(animation: Animator) {
                    onAnimationEnd(animation)
                }

                override fun onAnimationStart(animation: Animator) {
                    this@CircularRevealFrameLayout.visibility = View.VISIBLE
                }
            })
            duration = 400L
            start()
        }
    }

    fun show() {
        animator?.cancel()
        isOpening = true
        callbacks.forEach { it.onShowStart() }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            var isFirstTime = true
            addUpdateListener { valueAnimator ->
                animationRatio = valueAnimator.animatedValue as Float
                // On the first frame, visibleCircle is refreshed before listeners are told.
                // Otherwise it would still hold whatever the last draw computed.
                if (isFirstTime) {
                    isFirstTime = false
                    updateClipPath()
                }
                callbacks.forEach { it.onAnimationRatioChanged(this@CircularRevealFrameLayout) }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    callbacks.forEach { it.onShown() }
                }

                override fun onAnimationCancel(animation: Animator) {
                    onAnimationEnd(animation)
                }

                override fun onAnimationStart(animation: Animator) {
                    this@CircularRevealFrameLayout.visibility = View.VISIBLE
                }
            })
            duration = 400L
            start()
        }
    }

    /**
     * Falls back to the middle of the view when center is null, so a 200 by 100 view gives (100,
     * 50).
     */
    private val centerNonNull: PointF get() = (if (center == null) PointF(measuredWidth / 2f, measuredHeight / 2f) else center)!!

    private val r: Float get() = scale(animationRatio, startRadius, endRadius)

}
