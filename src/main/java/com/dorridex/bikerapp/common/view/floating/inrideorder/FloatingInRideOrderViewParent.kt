/*
 * Shows an in-ride order as a draggable overlay window that folds into a separate floating button
 * window and opens again. The parent frame holds the order view, and its move-handle touch
 * listener drags the expanded window. The button's listener drags the button, tells a tap from a
 * drag, and on a drag snaps the button to the screen's side with an animator. While the animator
 * runs, animationRunning makes both listeners reject touches. Window positions are kept in
 * AppPreferences, so each switch puts the window back where it was last left. A weak top-level
 * reference lets other code query or collapse the overlay.
 */
package com.dorridex.bikerapp.common.view.floating.inrideorder

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.animation.doOnEnd
import androidx.lifecycle.MutableLiveData
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.DpConverter
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.common.util.scale
import com.valdetia.bikerapp.common.view.floating.FloatingCloseView
import java.lang.ref.WeakReference
import com.valdetia.support.util.safeLet
import com.valdetia.bikerapp.R
import kotlin.math.hypot

/**
 * Process-wide, not per view: it is set while the expanded window is dragged and cleared on
 * release or cancel.
 */
var moveHandleIsMoving = false

/**
 * Length in milliseconds of the button's snap-to-side animation.
 */
const val floatingAnimationDuration = 400L

val resizeHandleIsMoving = MutableLiveData(false)

/**
 * Each call builds a new listener object, so the drag state below belongs to one button.
 */
fun FloatingInRideOrderViewParent.getCollapseButtonTouchListener() = object : View.OnTouchListener {
    // Window position and raw finger position captured on ACTION_DOWN; each move offsets from
    // these.
    val initialPosition = Point(0, 0)
    val rawInitial = PointF(0f, 0f)

    var initialTouchTime = 0L

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        try {
            if (event == null) return false
            event.apply {
                // Touches are refused during the snap animation, so the animator and the drag do
                // not both write the button's position.
                if (animationRunning) return@onTouch false
                if (!collapsedButton.isAttachedToWindow) {
                    return@onTouch false
                }
                // A button without WindowManager params cannot be dragged, so the gesture is left
                // unconsumed.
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
                        // On release the parent window is moved and sized to the button's place;
                        // it is applied without the bounds clamp.
                        this@getCollapseButtonTouchListener.params.apply {
                            x = buttonParams.x
                            y = buttonParams.y
                            width = collapsedButton.measuredWidth
                            height = collapsedButton.measuredHeight
                        }
                        updateLayoutParam(false)
                        // Saved before the tap or drag decision; the drag branch overwrites it
                        // with the snap target.
                        prefs.floatingButtonPosition = Point(buttonParams.x, buttonParams.y)
                        // A tap is released within 200 ms of the down and less than 15 dp away.
                        // For example, with down at raw (100,100) and up 150 ms later at
                        // (108,106), the distance is 10 px, which is a tap if 15 dp is 30 px.
                        val isTap = System.currentTimeMillis() - 200 <= initialTouchTime &&
                                hypot(
                                    rawX - rawInitial.x,
                                    rawY - rawInitial.y
                                ) < DpConverter(context).dpToPx(15f)
                        if (isTap) {
                            switchButton()
                            // The expand event is reported with the shown order's id only when an
                            // order is bound.
                            safeLet(floatingInRideOrderView, floatingInRideOrderView.order) { _, order ->
                                EventReporter2.reportExpandFloatingInRideOrder(
                                    eventManager,
                                    order.id,
                                    prefs.bikerIdLong
                                )
                            }
                        } else {
                            // After a drag the button animates to the side, but the target is used
                            // at once as the parent's place and the saved position, before the
                            // animation ends.
                            with(
                                animateButtonToSides(
                                    prefs.floatingButtonPosition ?: Point(0, 0)
                                )
                            ) {
                                this@getCollapseButtonTouchListener.params.x = x
                                this@getCollapseButtonTouchListener.params.y = y
                                this@getCollapseButtonTouchListener.params.width = collapsedButton.measuredWidth
                                this@getCollapseButtonTouchListener.params.height = collapsedButton.measuredHeight
                                prefs.floatingButtonPosition = Point(x, y)
                            }
                            updateLayoutParam(false)
                        }
                        // The close target is dropped on every release, tap or drag.
                        removeFloatingClose()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        params.apply {
                            // The new position is the down position plus the finger's raw offset.
                            // For example, with params.x 50 at a rawX of 200, a finger at 260
                            // gives x = 110.
                            x = (initialPosition.x + (rawX - rawInitial.x)).toInt()
                            y = (initialPosition.y + (rawY - rawInitial.y)).toInt()
                        }
                        updateButtonLayoutParam()
                        // This adds the close target only on the first move, because
                        // showHideFloatingCloseView returns early when it is already shown.
                        showHideFloatingCloseView(true)
                    }
                }
            }
            // Returning true consumes the whole gesture; any exception is printed and the event
            // still counts as consumed.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }
}

/**
 * The height is the resource fraction times the configured screen height. getFraction with both
 * bases set to 1 gives the bare fraction, so a fraction of 40% on a 2000 px height yields 800 px.
 */
fun View.getFloatingHeightPx(): Int {
    return (resources.getFraction(
        R.fraction.floating_height_coverage,
        1,
        1
    ) * DpConverter(context).configHeightPx).toInt()
}

/**
 * This listener drags the parent's own window and only acts while it is expanded.
 */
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
                // State 2 is expanded, so the collapsed parent ignores drags.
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
                        moveHandleIsMoving = false
                        // The expanded position is saved on every release, so switchButton can
                        // restore it.
                        prefs.floatingExpandedPosition = Point(params.x, params.y)
                        val isTap = System.currentTimeMillis() - 200 <= initialTouchTime &&
                                hypot(
                                    rawX - rawInitial.x,
                                    rawY - rawInitial.y
                                ) < DpConverter(context).dpToPx(15f)
                        if (isTap) {
                            // A tap goes to performClick, so any click listener on the view still
                            // fires.
                            v?.performClick()
                        } else {
                            when (touchType) {
                                TouchType.Move -> {
                                }
                                TouchType.Resize -> {

                                }
                            }
                        }
                        // The release applies params again with the bounds clamp. The layout pass
                        // is posted to run after the window update.
                        updateLayoutParam()
                        removeFloatingClose()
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
                                    // The offset math matches the button's, and updateLayoutParam
                                    // clamps the window to the screen on every move.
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

/** The in-ride order overlay now shown, held weakly so it does not keep a removed view alive. */
var floatingInRideOrderViewParent: WeakReference<FloatingInRideOrderViewParent>? = null

/** Whether the in-ride order overlay is on screen (attached to its window). */
val isFloatingOrderVisible: Boolean
    get() = floatingInRideOrderViewParent?.get()?.isAttachedToWindow == true

/** Folds the in-ride order overlay shown (if any) to its button, as [context]'s receiver activity closes. */
@Suppress("UNUSED_PARAMETER")
fun collapseFloatingInRideOrder(context: Context) {
    floatingInRideOrderViewParent?.get()?.collapseIfNotAlreadyCollapsed()
}

/**
 * The in-ride order overlay's window, as FloatingInRideOfferingViewParent is the offering's: the
 * order view (state 2, expanded), or the collapsed button in a window of its own (state 1). The
 * touch listeners above move the two; a tap on the button switches them.
 */
class FloatingInRideOrderViewParent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val dpConverter = DpConverter(context)

    lateinit var eventManager: EventManager

    lateinit var prefs: AppPreferences

    /**
     * Layout params of this view's own window. They must be assigned before any touch,
     * switchButton or updateLayoutParam call, or the read throws.
     */
    lateinit var params: WindowManager.LayoutParams

    /**
     * Each collapse replaces this with fresh params; the animator and the drag write its x and y.
     */
    var buttonParams: WindowManager.LayoutParams = createLayoutParams()

    val collapsedButton: FloatingInRideOrderCollapseView by lazy { FloatingInRideOrderCollapseView(context) }

    /**
     * The order view fills this frame and is set to GONE while the overlay is collapsed.
     */
    val floatingInRideOrderView = FloatingInRideOrderView(context)

    private val floatingCloseView by lazy { FloatingCloseView(context) }

    /**
     * This is looked up from context on each read. If it is null, every add, update and remove is
     * skipped through the safe calls.
     */
    private val wm: WindowManager?
        get() = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager

    /**
     * 2 means expanded and 1 means collapsed; only switchButton changes it.
     */
    var state = 2
        private set

    val absoluteState: Int
        get() = state

    /**
     * True from the start of animateButtonToSides until its animator ends.
     */
    var animationRunning = false
        private set

    init {
        // The order view takes full width and a fixed height from getFloatingHeightPx.
        addView(floatingInRideOrderView, LayoutParams(LayoutParams.MATCH_PARENT, getFloatingHeightPx()))
        setOnTouchListener(getMoveHandleTouchListener())
        collapsedButton.setOnTouchListener(getCollapseButtonTouchListener())
    }

    fun collapseIfNotAlreadyCollapsed() {
        // Without a window token this view is not attached, so there is nothing to collapse.
        if (windowToken != null && state == 2) switchButton()
    }

    /** Expanded: folds to the button at its saved place. Collapsed: opens the order view at its saved place. */
    fun switchButton() {
        if (state == 2) {
            state = 1
            floatingInRideOrderView.visibility = View.GONE
            // The button opens at its saved place, or where the expanded window is when none is
            // saved.
            val point = prefs.floatingButtonPosition ?: Point(params.x, params.y)
            buttonParams = createLayoutParams().apply {
                x = point.x
                y = point.y
            }
            // A failed add is only printed, and the state stays collapsed.
            try {
                wm?.addView(collapsedButton, buttonParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The parent window shrinks to the button's measured size, with the order view hidden.
            params.width = collapsedButton.measuredWidth
            params.height = collapsedButton.measuredHeight
            updateLayoutParam(false)
        } else {
            state = 2
            // The button window is removed before the order view shows again.
            removeButton()
            floatingInRideOrderView.visibility = View.VISIBLE
            // The expanded window takes full screen width and wraps its height. It then returns to
            // its saved position, if any, and is clamped to the screen.
            params.width = dpConverter.widthPx
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            prefs.floatingExpandedPosition?.let {
                params.x = it.x
                params.y = it.y
            }
            updateLayoutParam()
        }
    }

    /** Moves the button to the screen's right edge at [targetPointIn]'s height; returns where it ends. */
    fun animateButtonToSides(targetPointIn: Point): Point {
        // With centre gravity, x = (W - w)/2 - 16 dp leaves the button's right edge 16 dp from the
        // screen edge. For example, W 1080, w 120 and 48 px for 16 dp give (960)/2 - 48 = 432. The
        // y coordinate is kept.
        val target = Point(
            (dpConverter.configWidthPx - collapsedButton.measuredWidth) / 2 - dpConverter.dpToPx(16f),
            targetPointIn.y
        )
        val start = Point(buttonParams.x, buttonParams.y)
        animationRunning = true
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = floatingAnimationDuration
            addUpdateListener {
                // Each frame maps the animator's 0..1 fraction through scale between start and
                // target, then applies it clamped.
                buttonParams.x = scale(it.animatedValue as Float, start.x, target.x)
                buttonParams.y = scale(it.animatedValue as Float, start.y, target.y)
                updateButtonLayoutParam()
            }
            doOnEnd { animationRunning = false }
            start()
        }
        // The target is returned at once, while the animation is still running.
        return target
    }

    /** Applies params to this window; [checkBound] first keeps it on screen. */
    fun updateLayoutParam(checkBound: Boolean = true) {
        // A detached window cannot be updated, so the call does nothing.
        if (windowToken == null) return
        if (checkBound) keepOnScreen(params, measuredWidth, measuredHeight)
        wm?.updateViewLayout(this, params)
    }

    /** Applies buttonParams to the button's window, kept on screen. */
    fun updateButtonLayoutParam() {
        if (collapsedButton.windowToken == null) return
        keepOnScreen(buttonParams, collapsedButton.measuredWidth, collapsedButton.measuredHeight)
        wm?.updateViewLayout(collapsedButton, buttonParams)
    }

    /** Keeps a centre-gravity window of [w] x [h] px wholly on screen. */
    private fun keepOnScreen(p: WindowManager.LayoutParams, w: Int, h: Int) {
        // x and y are offsets from the screen centre, so half the window size is the limit on each
        // side. For example, a width of 1080 and w of 120 allow x from -480 to 480.
        p.x = p.x.coerceIn(-dpConverter.configWidthPx / 2 + w / 2, dpConverter.configWidthPx / 2 - w / 2)
        p.y = p.y.coerceIn(-dpConverter.configHeightPx / 2 + h / 2, dpConverter.configHeightPx / 2 - h / 2)
    }

    /** Shows the close target at the bottom of the screen while the button is dragged, or removes it. */
    fun showHideFloatingCloseView(show: Boolean) {
        // The early return when already in the asked state keeps repeated move events from adding
        // the view again.
        if ((floatingCloseView.windowToken != null) == show) return
        if (!show) return removeFloatingClose()
        // The target is a square twice the button size. With centre gravity, y = H/2 - size puts
        // its bottom edge size/2 above the screen bottom; for example, H 2000 and size 240 give y
        // = 760 and a bottom at 880 of the 1000 half-height.
        val size = resources.getDimensionPixelSize(R.dimen.floating_button_size) * 2
        try {
            wm?.addView(floatingCloseView, createLayoutParams().apply {
                width = size
                height = size
                y = dpConverter.configHeightPx / 2 - size
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeFloatingClose() {
        // The window-token check makes this safe to call repeatedly; only an attached view is
        // removed, and it is removed synchronously.
        if (floatingCloseView.windowToken != null) wm?.removeViewImmediate(floatingCloseView)
    }

    private fun removeButton() {
        if (collapsedButton.windowToken != null) wm?.removeViewImmediate(collapsedButton)
    }

    /**
     * These are app overlay windows placed by offsets from the screen centre, which the clamp and
     * side-target math rely on. They never take key focus, and they are shown over the lock
     * screen.
     */
    private fun createLayoutParams() = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.CENTER }
}
