/*
 * Draws a horizontal progress track with step markers along it, optional text above, inside and
 * below each marker, and dashed segments between chosen steps. Setting steps sorts them, derives
 * the filled fraction from the last final step and recomputes geometry. updateLayout fills the
 * shared top, bottom, left, right and progressWidth fields that every draw routine reads, and
 * onSizeChanged calls it again when the size changes. onDraw paints the track and its filled part,
 * then dashed connectors over them, then the step bitmaps and texts, all with one shared Paint
 * whose color, style and effect each routine sets before use.
 */
package com.dorridex.bikerapp.common.util.stepper

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.dorridex.bikerapp.common.extensions.hasBottomText
import com.dorridex.bikerapp.common.extensions.hasTopText
import com.dorridex.bikerapp.common.extensions.sortStepsByProgress
import com.valdetia.module.architecture.extensions.toPixel
import com.valdetia.bikerapp.R
import steps.Step
import steps.StepRenderer
import re.StyleableAttrs
import kotlin.math.abs
import kotlin.math.max

class SnappStepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds the full track in view pixels, set by updateLayout; filledRect is rebuilt on every
     * draw from progressRatio.
     */
    private var progressRect = RectF()
    private var filledRect = RectF()
    private var stepBounds = Rect()

    private var paint = Paint()
    private var stepRect = RectF()
    private var textBounds = Rect()

    private val path = Path()
    /**
     * Keyed by drawable resource id; bitmaps are rendered once at the stepsWidth and stepsHeight
     * current at first draw, so later size changes do not re-render them, while getOrPut retries
     * any id whose entry is null.
     */
    private val bitmapCache = mutableMapOf<Int, Bitmap?>()
    /**
     * Pixel gap added between text rows and around the marker row when measuring heights.
     */
    private val textSpacing = 20

    var steps: List<Step> = listOf()
        set(value) {
            // The filled fraction is the absolute progress of the last FinalStep over maxProgress,
            // e.g. a final step at 40 with maxProgress 100 gives 0.4, so the filled bar covers 40%
            // of progressWidth; with no FinalStep nothing is filled.
            field = value.toMutableList().sortStepsByProgress()
            val finalStep = field.findLast { it is Step.FinalStep }
            progressRatio = if (finalStep != null) {
                abs(finalStep.step) / maxProgress
            } else {
                0f
            }
            requestLayout()
            // Called directly because onSizeChanged does not fire when only the texts change;
            // before the first layout height is 0 and updateLayout returns without changes.
            updateLayout(width, height)
            invalidate()
        }
    /**
     * Corner radius of the filled bar, derived only in setProgressDefaultRadius.
     */
    private var progressRadius = 0f
    private var progressDefaultRadius = 0f

    /**
     * Inside this class these names refer to the track edges in pixels, not to View's position
     * getters.
     */
    private var top = 0
    private var bottom = 0
    private var left = 0
    private var right = 0
    private var progressWidth = 0

    private var progressRatio = 0f

    var progressParentBackgroundColor = 0
    var isDisabled = false
    var maxProgress = 0f
    var progressColor = 0
    var progressDefaultColor = 0
    var progressHeight = 0
    var stepsWidth = 0f
    var stepsHeight = 0f
    var textSize = 0
    /**
     * The filled bar grows by (multiplier - 1) * progressHeight above and below the track, e.g.
     * height 4 with multiplier 1.5 adds 2 px on each side.
     */
    var filledProgressHeightMultiplier = 1f

    init {
        // Must run before initPaint, which copies textSize, progressDefaultColor and isDisabled
        // into the paint.
        readAttributes(attrs)
        initPaint()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, StyleableAttrs.SnappStepper).run {
            // A stepsWidth or stepsHeight of 0 keeps canDraw false, so no markers are drawn until
            // both are set.
            maxProgress = getFloat(StyleableAttrs.SnappStepper_maxProgress, 100f)
            progressColor = getColor(
                StyleableAttrs.SnappStepper_progressColor,
                -11806366
            )
            // A default of -1 marks the radius as unset; updateLayout later replaces any
            // non-positive radius with 45% of the track height.
            setProgressDefaultRadius(
                getDimension(
                    StyleableAttrs.SnappStepper_progressDefaultRadius,
                    -1f
                )
            )
            progressDefaultColor = getColor(
                StyleableAttrs.SnappStepper_progressDefaultColor,
                -2631721
            )
            progressHeight = getDimension(
                StyleableAttrs.SnappStepper_progressHeight,
                2f.toPixel()
            ).toInt()
            textSize = getDimension(
                StyleableAttrs.SnappStepper_textSize,
                2f.toPixel()
            ).toInt()
            stepsWidth = getDimension(StyleableAttrs.SnappStepper_stepsWidth, 0f)
            stepsHeight = getDimension(StyleableAttrs.SnappStepper_stepsHeight, 0f)
            filledProgressHeightMultiplier =
                getFloat(StyleableAttrs.SnappStepper_filledProgressHeightMultiplier, 1f)
            // Applied again so progressRadius uses the multiplier read just above; the first call
            // ran while the multiplier still held its initial 1.
            setProgressDefaultRadius(progressDefaultRadius)
            progressParentBackgroundColor =
                getColor(StyleableAttrs.SnappStepper_progressParentBackgroundColor, 0x0)
            isDisabled = getBoolean(StyleableAttrs.SnappStepper_disabled, false)
            paint.typeface = getResourceId(
                StyleableAttrs.SnappStepper_fontFamily, R.font.iran_sans_regular
            ).run {
                ResourcesCompat.getFont(context, this)
            }
            // Releases the typed array; no attribute may be read after this.
            recycle()
        }
    }

    private fun initPaint() {
        paint.apply {
            style = Paint.Style.FILL
            color = progressDefaultColor
            textSize = this@SnappStepper.textSize.toFloat()
            if (isDisabled) {
                val nightModeFlags = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
                // Grays out everything drawn; the matrix depends on night mode
                val grayScaleMatrix = ColorMatrix().apply {
                    if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                        set(
                            floatArrayOf(
                                0.33f, 0.33f, 0.33f, 0f, 0f,
                                0.33f, 0.33f, 0.33f, 0f, 0f,
                                0.33f, 0.33f, 0.33f, 0f, 0f,
                                0f, 0f, 0f, 1f, 0f
                            )
                        )
                    } else {
                        set(
                            floatArrayOf(
                                0.149f, 0.149f, 0.149f, 0f, 141f,
                                0.149f, 0.149f, 0.149f, 0f, 141f,
                                0.149f, 0.149f, 0.149f, 0f, 141f,
                                0f, 0f, 0f, 1f, 0f
                            )
                        )
                    }
                }
                // The filter stays on the shared paint, so it applies to the track, the dashes,
                // the bitmaps and the text alike.
                colorFilter = ColorMatrixColorFilter(grayScaleMatrix)
            }
        }
    }

    private fun drawProgressTrack(canvas: Canvas, paint: Paint) {
        paint.color = progressDefaultColor
        canvas.drawRoundRect(
            progressRect,
            progressDefaultRadius,
            progressDefaultRadius,
            paint
        )

        filledRect.apply {
            this.top = this@SnappStepper.top.toFloat()
            this.left = this@SnappStepper.left.toFloat()
            this.right = this@SnappStepper.left + this@SnappStepper.progressWidth * progressRatio
            // Moves the filled rect's bottom below the track by the extra height from the
            // multiplier, and the next line moves its top up by the same amount.
            this.bottom = this@SnappStepper.bottom + (progressHeight * filledProgressHeightMultiplier - progressHeight)
            this.top = this@SnappStepper.top - (progressHeight * filledProgressHeightMultiplier - progressHeight)
        }

        paint.color = progressColor
        canvas.drawRoundRect(filledRect, progressRadius, progressRadius, paint)
        // Only steps flagged as dashed get a connector, and only when another step follows, since
        // the connector runs to the next index; indexOf finds the first equal step.
        val filteredList = steps.filter { it.isDashedToNextStep }

        with(filteredList) {
            if (this.isNotEmpty()) {
                for (i in indices) {
                    if (steps.indexOf(this[i]) < steps.size - 1) {
                        drawDashedConnector(canvas, paint, this[i])
                    }
                }
            }
        }
    }

    /**
     * Covers the track between a step and the next one with the parent background color, then
     * strokes a dashed line over that stretch.
     */
    private fun drawDashedConnector(
        canvas: Canvas, paint: Paint, startStep: Step
    ) {
        val isCompleted = startStep is Step.ActiveStep || startStep is Step.CompletedStep
        val startIndex = steps.indexOf(startStep)
        val endIndex = startIndex + 1

        val rectTop = top - 5f
        val rectBottom = bottom + 5f

        // Get start X position based on completion status
        val startX = if (startStep is Step.CompletedStep) {
            left.toFloat() // Start at the left edge of the progress track
        } else {
            getStepX(steps[startIndex])
        }

        // Get end X position
        val endX = getStepX(steps[endIndex])

        // Draw background rectangle to hide default tracking line
        paint.color = progressParentBackgroundColor
        // The cover reaches 10 px above and below the track band and 4 px past the end step so no
        // solid track shows at the edges.
        canvas.drawRect(startX, rectTop - 5, endX + 4, rectBottom + 5, paint)

        // Configure paint for dashed line
        paint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            // Inactive dashed lines use progressDefaultColor
            color = if (isCompleted) progressColor else progressDefaultColor
            // Completed segments get stroke progressHeight + 10, others progressHeight + 5, e.g.
            // 14 or 9 px for a 4 px track.
            strokeWidth = (if (isCompleted) rectBottom else rectBottom - 5) - rectTop
            // Dashes are 5 px on and 30 px off, with the phase set to the stroke width.
            pathEffect = DashPathEffect(floatArrayOf(5f, 30f), strokeWidth)
        }

        // Adjust Y coordinate to match progress bar position
        val lineY = rectTop + progressHeight

        // Create a path for the dashed line
        path.reset()
        path.moveTo(startX + 4, lineY)
        // The control point equals the start point, so the curve is a straight horizontal line.
        path.quadTo(startX + 4, lineY, endX - 4, lineY)
        canvas.drawPath(path, paint)

        // Reset paint properties
        paint.apply {
            // The paint is shared, so stroke settings are undone before drawSteps, which expects
            // FILL with no dash effect.
            strokeWidth = 0f
            strokeCap = Paint.Cap.BUTT
            style = Paint.Style.FILL
            pathEffect = null
        }
    }

    /**
     * Steps without a drawable are skipped entirely, texts included.
     */
    private fun drawSteps(canvas: Canvas, paint: Paint) {
        if (!canDraw()) return

        // Centers the marker on the track: with stepsHeight 24 and progressHeight 4 the radius is
        // 10, so the marker spans top - 10 to bottom + 10, 24 px in all.
        val radius = (stepsHeight - progressHeight) / 2f
        steps.forEach { step ->
            step.stepDrawable?.let { drawableResId ->
                val stepX = getStepX(step)
                val adjustedY = top - radius
                val adjustedBottom = bottom + radius

                stepRect.set(
                    stepX,
                    adjustedY,
                    stepX + stepsWidth,
                    adjustedBottom
                )

                val bitmap = bitmapCache.getOrPut(drawableResId) {
                    StepRenderer.drawableToBitmap(
                        context,
                        stepsWidth.toInt(),
                        stepsHeight.toInt(),
                        drawableResId
                    )
                } ?: return@let

                canvas.drawBitmap(bitmap, null, stepRect, paint)

                step.centerText?.takeIf { it.value.isNotBlank() }?.let { text ->
                    val buttonText = text.value

                    paint.getTextBounds(buttonText, 0, buttonText.length, textBounds)
                    paint.color = StepRenderer.getColor(context, text.color)
                    val imageCenterX = stepX + stepsWidth / 2
                    // Centers the text on the marker; its baseline sits 10 px below the marker's
                    // vertical middle.
                    val textX = imageCenterX - textBounds.width() / 2
                    val textY = adjustedY + stepsHeight / 2 + 10
                    canvas.drawText(buttonText, textX, textY, paint)
                }

                drawTopText(
                    step,
                    x = stepX + stepsWidth / 2,
                    canvas,
                    paint
                )

                drawBottomText(
                    step,
                    x = stepX + stepsWidth / 2,
                    canvas,
                    paint
                )
            }
        }
    }

    /**
     * Lines split on newlines are centered on x, the first baseline at half the reserved top
     * height less spacing and each next one a textSize lower; a disabled stepper draws no top
     * text, matching getTopTextRawHeight.
     */
    private fun drawTopText(step: Step, x: Float, canvas: Canvas, paint: Paint) {
        if (isDisabled) return
        step.topText?.let { text ->
            val topTextLines = text.value.split("\n")

            var yPosition = (getTopTextRawHeight() - textSpacing) / 2f
            paint.color = StepRenderer.getColor(context, text.color)

            topTextLines.forEach { line ->
                paint.getTextBounds(line, 0, line.length, textBounds)
                canvas.drawText(line, x - textBounds.width() / 2, yPosition, paint)
                yPosition += paint.textSize
            }
        }
    }

    private fun drawBottomText(step: Step, x: Float, canvas: Canvas, paint: Paint) {
        step.bottomText?.takeIf { it.value.isNotBlank() }?.let { text ->
            val buttonText = text.value
            paint.getTextBounds(buttonText, 0, buttonText.length, textBounds)
            paint.color = StepRenderer.getColor(context, text.color)

            // The baseline is placed at the bottom of the reserved bottom-text band, under the top
            // block and the marker row.
            val yPosition = getTopTextRawHeight() + stepsHeight + getBottomTextRawHeight()
            canvas.drawText(
                buttonText,
                x - textBounds.width() / 2,
                yPosition,
                paint
            )
        }
    }

    /**
     * Returns the marker's left edge, e.g. step 50 with progressWidth 300 and maxProgress 100
     * gives paddingLeft + 150; texts are centered at this plus half of stepsWidth.
     */
    private fun getStepX(step: Step): Float {
        return paddingLeft + ((step.step * progressWidth) / maxProgress)
    }

    /**
     * Content height used by onMeasure when the height is not fixed.
     */
    private fun getRawHeight(): Float = getTopTextRawHeight() + stepsHeight + getBottomTextRawHeight() + textSpacing

    /**
     * One measured text row plus spacing when any step has bottom text, otherwise 0.
     */
    private fun getBottomTextRawHeight(): Int = if (steps.hasBottomText()) {
        val bounds = StepRenderer.measureText(text = "55", textSize = textSize)
        bounds.height() + textSpacing
    } else {
        0
    }

    /**
     * Two measured text rows plus spacing are reserved when top text exists and the stepper is
     * enabled.
     */
    private fun getTopTextRawHeight(): Int = if (steps.hasTopText() && !isDisabled) {
        val bounds = StepRenderer.measureText(text = "8,000", textSize = textSize)
        2 * bounds.height() + textSpacing
    } else {
        0
    }

    private fun updateLayout(w: Int, h: Int) {
        // Geometry waits until the view has a height.
        if (h <= 0) return
        val topMargin =
            max(getTopTextRawHeight() + (stepsHeight / 2f), stepsHeight / 2f).toInt()
        top = topMargin
        bottom = top + progressHeight
        // Both ends are inset by half the marker width so markers at the extremes stay inside the
        // view.
        left = stepsWidth.toInt() / 2 + paddingLeft
        right = w - stepsWidth.toInt() / 2 - paddingRight
        progressWidth = right - left
        progressRect.set(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat()
        )
        if (progressDefaultRadius <= 0f) {
            setProgressDefaultRadius((bottom - top) * .45f)
        }
    }

    private fun setProgressDefaultRadius(progressDefaultRadius: Float) {
        // The filled bar's radius is twice the track radius scaled by the height multiplier.
        progressRadius = 2 * progressDefaultRadius * filledProgressHeightMultiplier
        this.progressDefaultRadius = progressDefaultRadius
    }

    /**
     * Nothing is drawn in drawSteps without steps and positive marker sizes.
     */
    private fun canDraw() = steps.isNotEmpty() && !(stepsHeight <= 0f || stepsWidth <= 0f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track comes first so connectors and markers are painted over it.
        drawProgressTrack(canvas, paint)
        drawSteps(canvas, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // An exact height is kept as offered; in every other case the height is rebuilt here
        // before the superclass records it.
        val newHeightMeasureSpec = when {
            heightMode == MeasureSpec.EXACTLY -> {
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY)
            }

            heightMode == MeasureSpec.AT_MOST && this.parent is ViewGroup && heightSize == ViewGroup.LayoutParams.MATCH_PARENT -> {
                val parentHeight = (this.parent as ViewGroup).measuredHeight
                MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.AT_MOST)
            }

            else -> {
                // Otherwise the height comes from the content
                val desiredHeight = getRawHeight()
                // UNSPECIFIED gets the content height as an exact size; AT_MOST not caught above
                // gets it capped at the offered size.
                MeasureSpec.makeMeasureSpec(
                    if (heightMode == MeasureSpec.AT_MOST) minOf(desiredHeight.toInt(), heightSize) else desiredHeight.toInt(),
                    MeasureSpec.EXACTLY
                )
            }
        }

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps track geometry in step with the new size before the next draw.
        updateLayout(w, h)
    }

    fun setTypeface(@FontRes fontResId: Int) {
        // Does not invalidate; the new font shows on the next draw.
        paint.typeface = ResourcesCompat.getFont(context.applicationContext, fontResId)
    }
}
