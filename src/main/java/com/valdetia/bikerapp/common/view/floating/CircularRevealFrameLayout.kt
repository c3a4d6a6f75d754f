/*
 * Clips this FrameLayout, its background and its children to a circle around center, or around the
 * view's middle when center is null. The radius is ColorUtils.lerp of animationRatio between
 * startRadius and maxRadius. Setting center or animationRatio invalidates the view, and each draw
 * pass then rebuilds the clip path and visibleCircle from the current measured size. Touches that
 * begin outside that circle are refused, so only the revealed area reacts.
 */
package com.valdetia.bikerapp.common.view.floating

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.centerOf
import com.valdetia.bikerapp.common.util.ColorUtils
import com.valdetia.bikerapp.common.util.geometry.Circle
import com.valdetia.bikerapp.common.util.geometry.PointDistance
import kotlin.math.hypot

class CircularRevealFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var listeners: MutableList<() -> Unit> = mutableListOf()
    /**
     * Null means the middle of the view. The setter recomputes maxRadius before redrawing, because
     * the farthest corner depends on where the center is.
     */
    var center: PointF? = null
        set(value) {
            field = value
            updateMaxRadius()
            invalidate()
        }
    /**
     * Mutated in place on every draw, so getVisibleCircle hands out the same object, which follows
     * the last drawn circle.
     */
    private val visibleCircle = Circle(0f, 0f, 0f)
    fun getVisibleCircle() = visibleCircle
    /**
     * Defaults to half the floating_button_size dimension until setStartView replaces it with the
     * start view's half-size.
     */
    private var startRadius: Float = context.resources.getDimensionPixelSize(R.dimen.floating_button_size).toFloat()/2
    private var maxRadius: Float = startRadius
    private val path: Path = Path()
    var animationRatio: Float = MAX_ANIMATION_RATIO
        set(value) {
            field = value
            invalidate()
        }
    var state = STATE_CLOSED

    init {
        // A ViewGroup that will not draw can have its own draw step skipped, so this is needed for
        // the overridden draw to clip the background.
        setWillNotDraw(false)
        setClipChildren(true)
        setClipToPadding(true)
    }

    /**
     * Returns null for an empty iterable; the caller falls back to startRadius in that case.
     */
    private fun Iterable<Float>.findMax(): Float? = reduceOrNull { previous, current ->
        maxOf(previous, current)
    }

    // The largest radius is the distance from the center to the farthest corner.
    private fun updateMaxRadius() {
        if (isInEditMode) {
            maxRadius = 5000f
            return
        }
        // Before the first measure, width and height are 0, so all four corners collapse to the
        // origin.
        maxRadius = arrayOf(
            PointF(0f,0f),
            PointF(measuredWidth.toFloat(),0f),
            PointF(measuredWidth.toFloat(),measuredHeight.toFloat()),
            PointF(0f,measuredHeight.toFloat())
        ).map {
            PointDistance.distance(
                it, center ?: PointF(
                    measuredWidth / 2f,
                    measuredHeight / 2f
                )
            )
        }.findMax() ?: startRadius

    }

    private fun updatePath() {
        // The path is cleared each time; without the reset, every frame would add another circle
        // to the clip.
        path.reset()
        updateMaxRadius()
        path.addCircle(
            (center ?: PointF(
                measuredWidth / 2f,
                measuredHeight / 2f
            )).x,
            (center ?: PointF(
                measuredWidth / 2f,
                measuredHeight / 2f
            )).y,
            ColorUtils.lerp(animationRatio, startRadius, maxRadius),
            Path.Direction.CW
        )
        visibleCircle.center = center ?: PointF(
            measuredWidth / 2f,
            measuredHeight / 2f
        )
        visibleCircle.radius = ColorUtils.lerp(animationRatio, startRadius, maxRadius)
    }

    private fun getCenterNonNull() = center ?: PointF(
        measuredWidth / 2f,
        measuredHeight / 2f
    )

    private fun getR() = ColorUtils.lerp(animationRatio, startRadius, maxRadius)

    /**
     * Clips the children; draw below clips the layout's own background and foreground. Save and
     * restore keep the clip from leaking into later drawing on the same canvas.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        updatePath()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        updatePath()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }

    /**
     * Only ACTION_DOWN is tested, and a refused down means this view gets no later events of that
     * gesture. Example: center (100,100), radius 50, touch at (130,40) gives hypot(30,60)≈67.1 >
     * 50, so it returns false.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val distance =
                    hypot(ev.x - getCenterNonNull().x, ev.y - getCenterNonNull().y)
                if (distance > getR()) return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // updatePath on the next line also recomputes maxRadius from the new size.
        if (state == STATE_CLOSED) {
            updateMaxRadius()
        }
        updatePath()
    }


    /**
     * A null view is ignored. The view should already be measured, since a 0 size gives a start
     * radius of 0. Example: a 48×56 view gives min 48 / 2 = 24.
     */
    fun setStartView(v: View?) {
        if (v == null) return
        center = centerOf(v)
        startRadius = minOf(
            v.measuredWidth,
            v.measuredHeight
        ).toFloat() / 2f
    }

    fun setOpening(value: Boolean) {

    }

    companion object {
        const val STATE_CLOSED: Int = 2
        const val MAX_ANIMATION_RATIO: Float = 1f
    }
}
