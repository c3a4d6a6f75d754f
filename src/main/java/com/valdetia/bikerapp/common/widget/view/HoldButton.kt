/*
 * Implements a press-and-hold button that clicks only after the finger has stayed down for
 * acceptTimeMillis. ACTION_DOWN records the touch time and calls startHold, which starts a
 * HoldTimer chain on handler that redraws every 10 ms until the hold time has passed, then calls
 * performClick and stopHold; ACTION_UP or ACTION_CANCEL clear touchStartTime and stop the chain.
 * onDraw clips to a rounded path from buildRoundedPath, fills the background and grows a progress
 * circle from the center in step with the elapsed time. setLoading replaces the label with a
 * centered animated drawable, and setText keeps the real text aside meanwhile.
 */
package com.valdetia.bikerapp.common.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.button.MaterialButton
import com.valdetia.bikerapp.R
import com.valdetia.biker.util.PixelUtil
import com.dorridex.bikerapp.common.util.TimeUtil
import kotlin.math.sqrt

class HoldButton : MaterialButton {

    /**
     * Non-null while a hold timer chain is active; stopHold sets it to null, and HoldTimer checks
     * it first, so a tick posted before the stop does nothing. Handler() binds to the looper of
     * the thread that creates the view.
     */
    private var handler: Handler? = Handler()
    /**
     * Time the current hold began, set by startHold; HoldTimer measures elapsed time from here
     * against acceptTimeMillis.
     */
    var startTime = TimeUtil.getCurrentMillis()
    var acceptTimeMillis = 0L
    /**
     * Time of the current ACTION_DOWN, or -1 when no finger is down; onDraw draws progress, and
     * HoldTimer accepts, only while it is positive.
     */
    var touchStartTime = -1L
    /**
     * Corner radius in pixels, used for both axes of the clip path.
     */
    var corner = 0
    @ColorInt
    var bgColor = 0
    @ColorInt
    var bgColorDisabled = 0
    @ColorInt
    var textColorNormal = 0
    @ColorInt
    var textColorDisabled = 0
    /**
     * The setter also recolors progressPaint; during initAttributes the paint does not exist yet,
     * so the ?. skips it and the paint is created afterwards with this value.
     */
    @ColorInt
    var progressColor = 0
        set(value) {
            field = value
            progressPaint?.color = value
            invalidate()
        }

    /**
     * True while the loading animation replaces the label; touches cannot start a hold then.
     */
    private var loading = false

    constructor(context: Context?) : super(context!!) {
        initAttributes(null, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs, defStyleAttr)
    }

    var progressPaint: Paint? = null
    var bgPaint: Paint? = null
    var path = Path()
    /**
     * Label as last set by the caller, kept so it can be shown again after loading has blanked the
     * visible text.
     */
    private var text: CharSequence = getText()

    private var loadingDrawable: AnimatedVectorDrawableCompat? = null

    /**
     * Each run either accepts the hold or redraws and posts a fresh HoldTimer 10 ms later, so
     * progress repaints about 100 times a second until stopHold nulls the handler.
     */
    private class HoldTimer (private val button: HoldButton) : Runnable {
        override fun run() {
            button.handler?.apply {
                val passedTime = TimeUtil.getCurrentMillis() - button.startTime
                if (
                    button.touchStartTime > 0
                    && button.isEnabled
                    && passedTime >= button.acceptTimeMillis
                ) {
                    button.performClick()
                    button.stopHold()
                } else {
                    button.invalidate()

                    // Clears any queued tick before posting the next, so only one timer chain runs
                    // on this handler.
                    removeCallbacksAndMessages(null)
                    postDelayed(HoldTimer(button), 10)
                }
            }
        }
    }

    private val timerRunnable = HoldTimer (this)

    /**
     * Sets defaults from app colors, then overrides them from XML; the numeric indices are
     * positions in R.styleable.HoldButton.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        bgColor = ContextCompat.getColor(context, R.color.primary)
        bgColorDisabled = ContextCompat.getColor(context, R.color.gray03)
        progressColor = ContextCompat.getColor(context, R.color.secondary)
        textColorNormal = ContextCompat.getColor(context, R.color.white)
        textColorDisabled = ContextCompat.getColor(context, R.color.gray05)
        acceptTimeMillis = 200.0f.toLong()
        // In the layout editor 6 raw pixels are used instead of calling PixelUtil.
        corner = if (isInEditMode) 6 else PixelUtil.dpToPx(6f)

        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.HoldButton, defStyleAttr, 0)

            bgColor = typedArray.getColor(2, bgColor)
            bgColorDisabled = typedArray.getColor(3, bgColorDisabled)
            progressColor = typedArray.getColor(5, progressColor)
            textColorNormal =
                typedArray.getColor(0, textColorNormal)
            textColorDisabled =
                typedArray.getColor(6, textColorDisabled)

            // The attribute is in seconds: the 200 ms default is passed as 0.2, and an attribute
            // value of 1.5 gives 1500 ms.
            acceptTimeMillis = (typedArray.getFloat(
                1,
                (acceptTimeMillis / 1000f)
            ) * 1000).toLong()
            corner = typedArray.getDimensionPixelSize(4, corner)

            typedArray.recycle()
        }

        // Goes through the override below, which stores the color in bgColor instead of setting a
        // view background.
        setBackgroundColor(Color.TRANSPARENT)

        progressPaint = Paint().apply {
            color = progressColor
        }

        bgPaint = Paint().apply {
            color = bgColor
        }

        loadingDrawable =
            AnimatedVectorDrawableCompat.create(
                context,
                R.drawable.avd_anim,
            )
    }

    /**
     * Right corners are always rounded, left corners only when leftRounded is true. The same path
     * field is reset and returned on every call, so a caller must finish with the result before
     * calling again.
     */
    fun buildRoundedPath(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        rx: Float,
        ry: Float,
        leftRounded: Boolean
    ): Path {
        path.reset()

        var radiusX = rx
        var radiusY = ry

        //Check if the values are valid
        if (radiusX < 0) radiusX = 0f
        if (radiusY < 0) radiusY = 0f
        val width = right - left
        val height = bottom - top
        // Radii are capped at half the size: for a 100 by 40 rectangle with rx = ry = 30, radiusX
        // stays 30 and radiusY becomes 20.
        if (radiusX > width / 2) radiusX = width / 2
        if (radiusY > height / 2) radiusY = height / 2
        val widthMinusCorners = width - 2 * radiusX
        val heightMinusCorners = height - 2 * radiusY
        val widthMinusOneCorner = width - radiusX
        // Tracing starts on the right edge just below the top-right corner and runs
        // counter-clockwise: top-right arc, top edge, left side, bottom edge, bottom-right arc,
        // then up the right edge.
        path.moveTo(right, top + radiusY)

        path.arcTo(RectF(right - 2 * radiusX, top, right, top + 2 * radiusY), 0f, -90f, false)
        if (leftRounded) {
            path.rLineTo(-widthMinusCorners, 0f)
            path.arcTo(RectF(left, top, left + 2 * radiusX, top + 2 * radiusY), 270f, -90f, false)
            path.rLineTo(0f, heightMinusCorners)
            // bottom-left corner
            path.arcTo(
                RectF(left, bottom - 2 * radiusY, left + 2 * radiusX, bottom),
                180f,
                -90f,
                false
            )
            path.rLineTo(widthMinusCorners, 0f)
        } else {
            // After the top-right arc the pen is at right - radiusX, so a move of width - radiusX
            // lands exactly on left, giving square left corners.
            path.rLineTo(-widthMinusOneCorner, 0f)
            path.rLineTo(0f, height)
            path.rLineTo(widthMinusOneCorner, 0f)
        }

        path.arcTo(
            RectF(right - 2 * radiusX, bottom - 2 * radiusY, right, bottom), 90f, -90f, false)

        path.rLineTo(0f, -heightMinusCorners)
        path.close()
        return path
    }

    /**
     * stopHold clears old ticks and nulls handler, so the check below passes and a new Handler
     * starts the chain; the first tick runs synchronously inside this call.
     */
    fun startHold() {
        startTime = TimeUtil.getCurrentMillis()
        stopHold()
        if (handler == null) {
            handler = Handler()
            timerRunnable.run()
        }
    }

    fun stopHold() {
        handler?.run {
            removeCallbacksAndMessages(null)
            handler = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the tick chain so nothing keeps posting for a view that is no longer attached.
        stopHold()
    }
    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height

        // The clip is set before save(), so restore() below keeps it, and the label and loading
        // drawable are clipped to the rounded shape too.
        canvas.clipPath(
            buildRoundedPath(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                corner.toFloat(),
                corner.toFloat(),
                true
            )
        )
        canvas.save()
        val currentTime = TimeUtil.getCurrentMillis()

        canvas.drawColor(if (isEnabled) bgColor else bgColorDisabled)

        if (touchStartTime > 0 && isEnabled) {
            val passedTime = (currentTime - touchStartTime).toDouble()
            val acceptTime = acceptTimeMillis.toDouble()
            // The radius grows toward half the diagonal, enough to reach the corners. For a 200 by
            // 100 view that is about 111.8; with acceptTimeMillis 200 and 100 ms elapsed the
            // multiplier is 0.5 and the radius is about 55.9.
            val progressRadius = sqrt((width * width).toDouble() + height.toDouble() * height.toDouble())/2
            val multiplier = (passedTime * 1) / acceptTime

            canvas.drawCircle(
                width / 2f,
                height / 2f,
                (progressRadius * multiplier).toFloat(),
                progressPaint!!)
        }

        canvas.restore()

        paint.color = if (isEnabled) textColorNormal else textColorDisabled

        super.onDraw(canvas)

        if (loading) {
            loadingDrawable?.apply {
                val ivWidth = intrinsicWidth
                val ivHeight = intrinsicHeight
                // Centers the drawable at its intrinsic size: a 24 by 24 drawable in a 200 by 48
                // view gets bounds 88, 12, 112, 36.
                setBounds(
                    (width - ivWidth) / 2,
                    (height - ivHeight) / 2,
                    (width + ivWidth) / 2,
                    (height + ivHeight) / 2,
                )

                draw(canvas)
                // This resolves to the view's invalidate, so another frame is requested on every
                // draw while loading, which keeps the animation moving.
                invalidate()
            }
        }
    }

    /**
     * Consumes every event and never calls the superclass, so lifting the finger does not click;
     * the click comes only from HoldTimer once the hold time has passed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when(event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                if (isEnabled && !loading) {
                    touchStartTime = TimeUtil.getCurrentMillis()
                    startHold()
                }
            }

            // Clearing touchStartTime stops onDraw from drawing progress and blocks acceptance;
            // invalidate then removes the circle.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchStartTime = -1L
                stopHold()
                invalidate()
            }
        }
        return true
    }

    /**
     * Takes seconds, so 0.75 gives 750 ms. Resetting touchStartTime means a hold already in
     * progress can no longer be accepted and shows no progress.
     */
    fun setAcceptTime(acceptTimeSeconds: Float) {
        acceptTimeMillis = (acceptTimeSeconds * 1000).toLong()
        touchStartTime = -1L
    }

    /**
     * The color is kept in bgColor and painted inside the rounded clip by onDraw.
     */
    override fun setBackgroundColor(color: Int) {
        bgColor = color
        invalidate()
    }

    /**
     * The remaining background and tint setters are ignored, so the only background is the one
     * onDraw paints.
     */
    override fun setBackground(background: Drawable) { }

    override fun setBackgroundDrawable(background: Drawable) { }

    override fun setBackgroundResource(resid: Int) { }

    override fun setBackgroundTintList(tint: ColorStateList?) { }

    override fun setBackgroundTintMode(tintMode: PorterDuff.Mode?) { }

    override fun setSupportBackgroundTintList(tint: ColorStateList?) { }

    override fun setSupportBackgroundTintMode(tintMode: PorterDuff.Mode?) { }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }

    /**
     * Returns early when the state is unchanged, so the animation is not restarted. Re-applying
     * the stored text goes through the setText override, which blanks the label while loading and
     * restores it afterwards.
     */
    fun setLoading(
        isLoading: Boolean,
    ) {
        if (loading == isLoading) return
        loading = isLoading

        loadingDrawable?.apply {
            if (isLoading) start() else stop()
        }

        setText(text)
    }

    /**
     * Always stores the caller's text, but shows an empty label while loading.
     */
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        this.text = text
        super.setText(if (loading) "" else text, type)
    }
}
