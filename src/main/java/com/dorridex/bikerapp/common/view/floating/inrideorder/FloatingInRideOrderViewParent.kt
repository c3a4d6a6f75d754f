package com.dorridex.bikerapp.common.view.floating.inrideorder

import android.graphics.Point
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.dorridex.bikerapp.common.util.DpConverter
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.valdetia.support.util.safeLet
import com.valdetia.bikerapp.R
import kotlin.math.hypot

var moveHandleIsMoving = false

const val floatingAnimationDuration = 400L

val resizeHandleIsMoving = MutableLiveData(false)

fun FloatingInRideOrderViewParent.getCollapseButtonTouchListener() = object : View.OnTouchListener {
    val initialPosition = Point(0, 0)
    val rawInitial = PointF(0f, 0f)

    var initialTouchTime = 0L

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        try {
            if (event == null) return false
            event.apply {
                // Touches are ignored during an animation so they don't fight the animated
                // position.
                if (animationRunning) return@onTouch false
                if (!collapsedButton.isAttachedToWindow) {
                    return@onTouch false
                }
                val params = collapsedButton.layoutParams as? WindowManager.LayoutParams
                    ?: return@onTouch false
                when (actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        initialPosition.apply {
                            x = params.x
                            y = params.y
                        }
                        rawInitial.apply {
                            x = rawX
                            y = rawY
                        }
                        initialTouchTime = System.currentTimeMillis()
                    }
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_UP,
                    -> {
                        // On release, the shared params copy the button's position and measured
                        // size before the window is updated.
                        this@getCollapseButtonTouchListener.params.apply {
                            x = buttonParams.x
                            y = buttonParams.y
                            width = collapsedButton.measuredWidth
                            height = collapsedButton.measuredHeight
                        }
                        updateLayoutParam(false)
                        // Saved before the tap check, so the stored point is the drop spot. The
                        // drag branch then passes it to animateButtonToSides.
                        prefs.floatingButtonPosition = Point(buttonParams.x, buttonParams.y)
                        // A tap is a release within 200 ms of ACTION_DOWN that moved less than 15
                        // dp. For example, 150 ms and 10 dp is a tap; 150 ms and 20 dp is a drag.
                        val isTap = System.currentTimeMillis() - 200 <= initialTouchTime &&
                                hypot(
                                    rawX - rawInitial.x,
                                    rawY - rawInitial.y
                                ) < DpConverter(context).dpToPx(15f)
                        if (isTap) {
                            switchButton()
                            safeLet(floatingInRideOrderView, floatingInRideOrderView.order) { _, order ->
                                EventReporter2.reportExpandFloatingInRideOrder(
                                    eventManager,
                                    order.id,
                                    prefs.bikerIdLong
                                )
                            }
                        } else {
                            // On a drag, the window takes the point returned by
                            // animateButtonToSides and the button's measured size.
                            with(
                                animateButtonToSides(
                                    prefs.floatingButtonPosition ?: Point(0, 0)
                                )
                            ) {
                                this@getCollapseButtonTouchListener.params.x = x
                                this@getCollapseButtonTouchListener.params.y = y
                                this@getCollapseButtonTouchListener.params.width = collapsedButton.measuredWidth
                                this@getCollapseButtonTouchListener.params.height = collapsedButton.measuredHeight
                            }
                            updateLayoutParam(false)
                        }
                        removeFloatingClose()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        params.apply {
                            // Raw screen coordinates are used because the window moves under the
                            // finger, which would shift view-relative coordinates. For example,
                            // params.x 100 at down with rawX 300, then rawX 340, gives x = 140.
                            x = (initialPosition.x + (rawX - rawInitial.x)).toInt()
                            y = (initialPosition.y + (rawY - rawInitial.y)).toInt()
                        }
                        updateButtonLayoutParam()
                        showHideFloatingCloseView(true)
                    }
                }
            }
            // Returning true consumes ACTION_DOWN so that the later MOVE and UP events arrive.
            // Exceptions are logged and still consume the event.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }
}

/**
 * The fraction is read with base 1 and scaled by the config height. For example, a fraction of 0.5
 * and 1600 px gives 800 px.
 */
fun View.getFloatingHeightPx(): Int {
    return (resources.getFraction(
        R.fraction.floating_height_coverage,
        1,
        1
    ) * DpConverter(context).configHeightPx).toInt()
}

fun FloatingInRideOrderViewParent.getMoveHandleTouchListener() = object : View.OnTouchListener {
    val initialPosition = Point(0, 0)
    val rawInitial = PointF(0f, 0f)
    var touchType = TouchType.Move

    var initialTouchTime = 0L

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        try {
            if (event == null) return false
            event.apply {
                if (animationRunning) return@onTouch false
                // The move handle only reacts when state is 2.
                if (state != 2) return@onTouch false
                if (!floatingInRideOrderView.isAttachedToWindow) {
                    return@onTouch false
                }
                val params = layoutParams as? WindowManager.LayoutParams
                    ?: return@onTouch false

                when (actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        initialPosition.apply {
                            x = params.x
                            y = params.y
                        }
                        rawInitial.apply {
                            x = rawX
                            y = rawY
                        }
                        touchType = TouchType.Move
                        initialTouchTime = System.currentTimeMillis()
                    }
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_UP,
                    -> {
                        // Cleared on every release or cancel, including taps, so the flag can't
                        // stay set.
                        moveHandleIsMoving = false
                        // The expanded position is stored where the finger released, with no
                        // snapping.
                        prefs.floatingExpandedPosition = Point(params.x, params.y)
                        val isTap = System.currentTimeMillis() - 200 <= initialTouchTime &&
                                hypot(
                                    rawX - rawInitial.x,
                                    rawY - rawInitial.y
                                ) < DpConverter(context).dpToPx(15f)
                        if (isTap) {
                            v?.performClick()
                        } else {
                            when (touchType) {
                                TouchType.Move -> {
                                }
                                TouchType.Resize -> {

                                }
                            }
                        }
                        updateLayoutParam()
                        removeFloatingClose()
                        // Posted so the relayout runs after the window update above has been
                        // applied.
                        post {
                            requestLayout()
                            invalidate()
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        when (touchType) {
                            TouchType.Move -> {
                                moveHandleIsMoving = true
                                params.apply {
                                    x = (initialPosition.x + (rawX - rawInitial.x)).toInt()
                                    y = (initialPosition.y + (rawY - rawInitial.y)).toInt()
                                }
                                updateLayoutParam()
                            }
                            else -> {}
                        }
                    }
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }
}

private enum class TouchType {
    Move,
    Resize
}
