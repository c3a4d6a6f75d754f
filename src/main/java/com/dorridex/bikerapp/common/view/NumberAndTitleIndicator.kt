/*
 * Draws a horizontal step indicator: a row of icons over a progress bar, with the selected step's
 * title shown in a gap that opens after its icon. Two animatable floats drive it: fillIndex sets
 * the progress and icon states, and selectedOffset sets which title shows and where the gap sits;
 * each of their delegates redraws on change. attachToViewPager registers a page callback that
 * feeds selectedOffset from scrolling, and it lets taps on icons select pages. setItems builds
 * per-item drawables and titles, and onDraw calls updateSizes. updateSizes fits text once per
 * width and recomputes the gap ratios on every draw.
 */
package com.dorridex.bikerapp.common.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.dorridex.bikerapp.common.extensions.dpFloat
import com.dorridex.bikerapp.common.extensions.getCompatAlpha
import com.dorridex.bikerapp.common.extensions.independent
import com.dorridex.bikerapp.common.extensions.isRTL
import com.dorridex.bikerapp.common.extensions.newStaticLayout
import com.dorridex.bikerapp.common.extensions.spFloat
import com.dorridex.bikerapp.common.extensions.vectorCompat
import com.valdetia.bikerapp.R
import re.StyleableAttrs
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlin.properties.ReadWriteProperty

@Keep
class NumberAndTitleIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.isAntiAlias = true
        it.style = Paint.Style.FILL
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.isAntiAlias = true
        it.style = Paint.Style.FILL
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).also {
        it.isAntiAlias = true
        it.color = Color.WHITE
        it.textSize = spFloat(12f)
    }
    /**
     * Blurred fill for the soft circle drawn under remaining-state icons; onDraw rewrites its
     * alpha for each item.
     */
    internal var shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.isAntiAlias = true
        it.style = Paint.Style.FILL
        it.color = 0x40555555
        it.maskFilter = BlurMaskFilter(dpFloat(16f), BlurMaskFilter.Blur.NORMAL)
    }
    internal val itemsInfo = ItemsInfo()

    /**
     * Per-item layout cache shared by updateSizes, onDraw and onTouchEvent; setItems keeps info
     * index-aligned with items.
     */
    internal class ItemsInfo {
        // Drawables and title come from setItems; xInParent, textSize, xMoveRatio and staticLayout
        // keep their defaults until the first onDraw fills them.
        class ItemInfo(
            var doneDrawable: Drawable?,
            var activeDrawable: Drawable?,
            var remainingDrawable: Drawable?,
            var title: String,
            var index: Int = 0,
            var xInParent: Float = 0f,
            var textSize: Float = 0f,
            var xMoveRatio: Float = 0.0f,
            var staticLayout: StaticLayout? = null
        )

        val info: ArrayList<NumberAndTitleIndicator.ItemsInfo.ItemInfo> = ArrayList()
        // View width that the cached text sizes and layouts were computed for; -1 makes
        // updateSizes recompute on the next draw, as setItems and InfoInvalidator both arrange.
        var lastWidth: Int = -1
    }

    var itemClickable = true

    /**
     * Properties delegated through infoInvalidator affect text space or fitting, so besides
     * redrawing they drop the text cache.
     */
    var iconSize: Float by infoInvalidator(dpFloat(24f))

    var iconPadding: Float by infoInvalidator(dpFloat(8f))


    var progressSize by ProgressSizeProperty(dpFloat(8f), this)

    var progressBgSize by ProgressBgSizeProperty(dpFloat(4f), this)


    @get:ColorInt
    var progressColor: Int by ProgressColorProperty(0xFF333333.toInt(), this)

    @get:ColorInt
    var progressBgColor: Int by ProgressBgColorProperty(0xFFFA9700.toInt(), this)

    @get:ColorInt
    var mainBgColor: Int by MainBgColorProperty(0xFFFCF9FD.toInt(), this)

    var minTextSize: Float by infoInvalidator(spFloat(8f))

    var desiredTextSize: Float by infoInvalidator(spFloat(14f))

    var textPadding: Float by infoInvalidator(spFloat(4f))

    @get:ColorInt
    var textColor: Int by TextColorProperty(0xFF23725E.toInt(), this)

    var font: Typeface? by infoInvalidator(null)

    internal val items: ArrayList<NumberAndTitleIndicatorItem> = arrayListOf()

    private var fillIndexAnimator: ValueAnimator? = null
    /**
     * Fractional progress: item i is fully done while i is below floor(fillIndex); the fractional
     * part crossfades one item between done and active and the next between active and remaining.
     */
    internal var fillIndex: Float by FillIndexProperty(0f, this)

    /**
     * Fractional page position; it decides which titles are visible and how the text gap is split
     * between two neighboring items.
     */
    private var selectedOffset: Float by SelectedOffsetProperty(0f, this)

    private var selectedOffsetAnimator: ValueAnimator? = null

    private var viewPager2: ViewPager2? = null
        set(value) {
            // The page callback moves from the old pager to the new one, so only the current pager
            // drives selectedOffset.
            field?.unregisterOnPageChangeCallback(vp2ChangeCallback)
            field = value
            field?.registerOnPageChangeCallback(vp2ChangeCallback)
        }

    private var viewPager2ItemProvider: ((Int) -> NumberAndTitleIndicatorItem)? = null

    /**
     * The view is not attached yet, so these delegated setters only store values (infoInvalidator
     * ones also reset lastWidth) and do not invalidate.
     */
    init {
        // Attribute positions inside the NumberAndTitleIndicator styleable
        context.obtainStyledAttributes(
            attrs, StyleableAttrs.NumberAndTitleIndicator
        ).apply {
            itemClickable = getBoolean(5, itemClickable)

            iconSize = getDimension(4, iconSize)
            iconPadding = getDimension(3, iconPadding)

            progressSize = getDimension(11, progressSize)
            progressBgSize = getDimension(9, progressBgSize)
            progressColor = getColor(10, progressColor)
            mainBgColor = getColor(6, mainBgColor)
            progressBgColor = getColor(8, progressBgColor)

            minTextSize = getDimension(7, minTextSize)
            desiredTextSize = getDimension(0, desiredTextSize)
            textColor = getColor(1, textColor)
            textPadding = getDimension(12, textPadding)

            val fontReference = getResourceId(
                2,
                R.font.iran_sans_medium
            )
            if (fontReference != 0 && !isInEditMode) {
                font = ResourcesCompat.getFont(context, fontReference)
            }

            recycle()
        }
        if (isInEditMode) {
            // Sample items built for the layout editor; they are not attached to the view
            (0..4).map { FixedTitleItem() }
            fillIndex = 1.33f
            selectedOffset = 1f
        }
    }

    private val progressCenter: Float
        get() = (height - progressSize / 2)

    internal val progressTop: Float
        get() = (height - progressSize)

    /**
     * Space left for titles after horizontal padding and one icon slot (iconSize + iconPadding)
     * per item; e.g. width 1000, no padding and 5 items of 24 + 8 px leave 1000 - 160 = 840.
     */
    internal val widthForText: Float
        get() = (width - paddingLeft - paddingRight - widthWithoutText)


    /**
     * Text fitting also subtracts textPadding, the gap drawn between an icon and its title.
     */
    private val widthForTextWithoutPadding: Float
        get() = widthForText - textPadding

    private val widthWithoutText: Float
        get() = items.size * (iconSize + iconPadding)

    private val vp2ChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) = Unit

            // Scrolling sets the offset directly so the indicator tracks the drag; position 2 with
            // offset 0.25 gives 2.25.
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                setOffset(position + positionOffset, false)
            }

            // Selection animates toward the page; a following onPageScrolled cancels that
            // animation through setOffset.
            override fun onPageSelected(position: Int) {
                setOffset(position.toFloat(), true)
            }
        }

    /**
     * Binds the pager and an item factory, then builds items from the pager's current adapter;
     * with no adapter yet nothing is built until notifyViewPagerDataChanged is called.
     */
    fun attachToViewPager(
        vp: ViewPager2, itemProvider: (Int) -> NumberAndTitleIndicatorItem
    ) {
        viewPager2 = vp
        viewPager2ItemProvider = itemProvider
        notifyViewPagerDataChanged()
    }

    /**
     * Rebuilds items from the provider, one per adapter position, and returns with no change if
     * the provider, pager or adapter is missing.
     */
    fun notifyViewPagerDataChanged() {
        val p = viewPager2ItemProvider ?: return
        val vp = viewPager2 ?: return
        val adapter = vp.adapter ?: return

        setItems((0 until adapter.itemCount).map { index -> p(index) })
    }

    /**
     * Sign for horizontal offsets: -1 in right-to-left layouts mirrors every step so it moves
     * leftward from the right padding edge.
     */
    internal val xScale
        get() = if (isRTL) -1f else 1f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) {
            return
        }

        // Draws the background above the bar, then the bar track, then the filled bar, whose
        // length is (fillIndex + 1) / items.size of the width; 5 items, fillIndex 1.33 and width
        // 1000 give 466.
        independent(canvas) {
            bgPaint.color = mainBgColor
            canvas.drawRect(0f, 0f, width.toFloat(), progressTop, bgPaint)

            progressPaint.color = progressBgColor
            canvas.drawRect(0f, progressTop, width.toFloat(), progressTop + progressBgSize, progressPaint)

            // In right-to-left layouts the origin moves to the right edge, and xScale negates the
            // bar's end coordinate.
            if (isRTL) {
                canvas.translate(width.toFloat(), 0f)
            }
            progressPaint.color = progressColor
            canvas.drawRect(0f, progressTop, (xScale * (fillIndex + 1) / items.size * width), progressTop + progressSize, progressPaint)
        }

        independent(canvas) {
            // Text sizes and gap ratios must be current before the positions below are computed.
            updateSizes()

            val centerY = height / 2f
            // The origin starts at the padding edge on the reading side and at the vertical
            // center, so icons and text are centered on y = 0.
            var xOffset = (if (isRTL) (width - paddingRight) else paddingLeft).toFloat()
            canvas.translate(xOffset, centerY)

            itemsInfo.info.forEachIndexed { index, itemInfo ->
                itemInfo.index = index

                // Each item advances by half its icon slot plus its share of the text gap to reach
                // its icon center, then by the other half after the icon. While selectedOffset is
                // at most the second-to-last index, the ratios sum to 1 and the steps span the
                // full inner width.
                val padding = xScale * ((iconPadding + iconSize) / 2f)
                val step = padding + (itemInfo.xMoveRatio * widthForText) * xScale
                xOffset += step

                // Three crossfade weights per item that sum to 1 for fillIndex of zero or more.
                // With fillIndex 1.33: item 0 has fill 1; item 1 has fill 0.33 and empty 0.67;
                // item 2 has empty 0.33 and remaining 0.67; later items have remaining 1.
                val fill = when {
                    (index).toFloat() < floor(fillIndex) -> 1f
                    (index).toFloat() < fillIndex -> fillIndex % 1f
                    else -> 0f
                }
                val empty = when {
                    index > ceil(fillIndex) -> 0f
                    (index).toFloat() < floor(fillIndex) -> 0f
                    (index).toFloat() < (fillIndex) -> 1 - fillIndex % 1f
                    (index).toFloat() > (fillIndex) -> fillIndex % 1f
                    else -> 1f
                }
                val remaining = when {
                    index > ceil(fillIndex) -> 1f
                    index > fillIndex -> 1 - fillIndex % 1f
                    else -> 0f
                }

                canvas.translate(step, 0f)

                // The icon center is now at xOffset in view coordinates; it is stored for
                // hit-testing in onTouchEvent.
                itemInfo.xInParent = xOffset

                // Icons are centered on the current origin, and alpha is the square root of the
                // weight, so a half-way crossfade draws both icons at alpha about 180 instead of
                // 128.
                itemInfo.doneDrawable?.let {
                    it.setBounds(-(iconSize / 2f).roundToInt(), -(iconSize / 2f).roundToInt(), (iconSize / 2f).roundToInt(), (iconSize / 2f).roundToInt())
                    it.alpha = (sqrt(fill) * 255).roundToInt()
                    if (it.getCompatAlpha() > 0) {
                        it.draw(canvas)
                    }
                }
                itemInfo.activeDrawable?.let {
                    it.setBounds(-(iconSize / 2f).roundToInt(), -(iconSize / 2f).roundToInt(), (iconSize / 2f).roundToInt(), (iconSize / 2f).roundToInt())
                    it.alpha = (sqrt(empty) * 255).roundToInt()
                    if (it.getCompatAlpha() > 0) {
                        it.draw(canvas)
                    }
                }
                itemInfo.remainingDrawable?.let {
                    it.setBounds(-(iconSize / 2f).roundToInt(), -(iconSize / 2f).roundToInt(), (iconSize / 2f).roundToInt(), (iconSize / 2f).roundToInt())
                    it.alpha = (sqrt(remaining) * 255).roundToInt()
                    if (it.getCompatAlpha() > 0) {
                        // Soft shadow under a remaining-state icon that fades with the remaining
                        // weight up to alpha 32 (255 / 8 rounded). It is shifted down by 5% of the
                        // icon size plus 2 dp, with a radius of 45% of the icon size.
                        independent(canvas) {
                            shadowPaint.alpha = (remaining * 255f / 8f).roundToInt()
                            canvas.translate(0f, (iconSize * 0.05f))
                            canvas.drawCircle(
                                0f, dpFloat(2f), (iconSize * 0.45f), shadowPaint
                            )
                        }
                        it.draw(canvas)
                    }
                }

                // Second half of the icon slot; the origin now sits at the icon's trailing edge,
                // where the title starts.
                canvas.translate(padding, 0f)
                xOffset += padding

                // Title alpha falls linearly with distance from selectedOffset and reaches zero
                // one page away; at offset 1.4, item 1 gets 153, item 2 gets 102 and the rest are
                // skipped.
                val alpha = ((1 - (index - selectedOffset).absoluteValue.coerceAtMost(1f)) * 255).roundToInt()
                if (alpha > 0) {
                    // textPaint is shared by all items, so color, alpha, size and typeface are set
                    // again for each title.
                    textPaint.color = textColor
                    textPaint.alpha = alpha
                    textPaint.textSize = itemInfo.textSize
                    textPaint.typeface = font

                    val l = itemInfo.staticLayout
                    if (l != null) {
                        independent(canvas) {
                            // The title is clipped to the gap after this icon, which is the next
                            // item's xMoveRatio times widthForText; the last item has no successor
                            // and uses the whole text width.
                            val nextWidthRatio = itemsInfo.info.getOrNull(index + 1)?.xMoveRatio ?: 1f
                            val maxWidth = xScale * (nextWidthRatio * widthForText)
                            canvas.clipRect(maxWidth, -height.toFloat(), 0f, height.toFloat())
                            // Left-to-right text starts textPadding after the icon, and
                            // right-to-left text ends textPadding before it; vertically the layout
                            // is centered on y = 0.
                            canvas.translate(if (isRTL) -(l.width + textPadding) else textPadding, -l.height / 2f)
                            l.draw(canvas)
                        }
                    }
                }
            }
        }
    }

    /**
     * When items exist and the parent does not fix the height, the height becomes the icon plus
     * twice the bar thickness plus vertical padding, e.g. 24 dp + 2 × 8 dp = 40 dp before padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (itemsInfo.info.isNotEmpty() && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(
                widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    ceil(iconSize + progressSize * 2).toInt() + paddingTop + paddingBottom,
                    MeasureSpec.EXACTLY
                )
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Hit-tests each received event against the stored icon centers, accepting touches within half
     * an icon slot, and moves the pager to the first match. While itemClickable is true, the event
     * is consumed even when nothing matches.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        if (!itemClickable) return false
        viewPager2?.let { vp ->
            itemsInfo.info.filter {
                val e = (event.x - it.xInParent).absoluteValue
                e < (iconSize + iconPadding) / 2f
            }.firstOrNull()?.let {
                vp.setCurrentItem(it.index)
            }
        }
        return true
    }

    /**
     * Replaces items and rebuilds info in the same order, resolving three icons and a title per
     * index. The drawables are mutated, so setting their alpha does not affect other drawables
     * that share their state. Resetting lastWidth makes the next draw refit text.
     */
    fun setItems(newItems: List<NumberAndTitleIndicatorItem>) {
        items.clear()
        items.addAll(newItems)
        itemsInfo.lastWidth = -1
        itemsInfo.info.clear()
        itemsInfo.info.ensureCapacity(newItems.size)
        newItems.forEachIndexed { idx, item ->
            itemsInfo.info += ItemsInfo.ItemInfo(
                vectorCompat(item.getViewPagerDoneIcon(idx))?.mutate(),
                vectorCompat(item.getViewPagerActiveIcon(idx))?.mutate(),
                vectorCompat(item.getViewPagerRemainingIcon(idx))?.mutate(),
                item.getTitle(idx)
            )
        }
        requestLayout()
        invalidate()
    }

    /**
     * Moves selectedOffset to offset, over 500 ms when animated. Any running offset animation is
     * canceled first, so two animators never write the value at once; the new animation starts
     * from the current, possibly mid-way, value.
     */
    fun setOffset(offset: Float, animated: Boolean = true) {
        selectedOffsetAnimator?.cancel()
        if (animated) {
            selectedOffsetAnimator = ValueAnimator.ofFloat(selectedOffset, offset).also {
                it.duration = 500
                it.addUpdateListener { animation ->
                    (animation.animatedValue as? Float)?.let {
                        selectedOffset = it
                    }
                }
                it.start()
            }
        } else {
            selectedOffset = offset
        }
    }

    /**
     * Moves fillIndex to a whole index, over 500 ms when animated. The end and cancel listeners
     * snap to the target, so a new call during a running animation first jumps to the old target
     * and then animates from there.
     */
    fun setFillIndex(index: Int, animated: Boolean = true) {
        fillIndexAnimator?.cancel()
        val endState = index.toFloat()
        if (animated) {
            fillIndexAnimator = ValueAnimator.ofFloat(fillIndex, endState).also {
                it.duration = 500
                it.addUpdateListener { animation ->
                    (animation.animatedValue as? Float)?.let {
                        fillIndex = it
                    }
                }
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        fillIndex = endState
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        fillIndex = endState
                    }

                    override fun onAnimationStart(animation: Animator) = Unit
                })
                it.start()
            }
        } else {
            fillIndex = endState
        }
    }

    /**
     * Passes this view both as the view to redraw and as the indicator whose text cache gets
     * reset.
     */
    private fun <T> infoInvalidator(initialValue: T): ReadWriteProperty<Any?, T> =
        InfoInvalidator(initialValue, this, this)

    /**
     * Two passes: text fitting runs only when the width changed since the last fit, while gap
     * ratios are recomputed on every call because selectedOffset moves continuously.
     */
    private fun updateSizes() {
        textPaint.typeface = font
        if (itemsInfo.lastWidth != width) {
            itemsInfo.lastWidth = width
            val rect = Rect()
            itemsInfo.info.forEach { info ->
                textPaint.textSize = desiredTextSize
                textPaint.color = textColor
                textPaint.typeface = font
                textPaint.getTextBounds(info.title, 0, info.title.length, rect)
                // Shrinks the text 1 px at a time from desiredTextSize until the title fits or the
                // next step would drop below minTextSize. A title that still does not fit keeps
                // the smallest size and is clipped when drawn; e.g. desired 42 px and min 24 px
                // allow at most 18 steps.
                while (rect.width() > widthForTextWithoutPadding && textPaint.textSize - 1 >= minTextSize) {
                    textPaint.textSize -= 1f
                    textPaint.getTextBounds(info.title, 0, info.title.length, rect)
                }
                info.textSize = textPaint.textSize

                // The layout is built with the fitted paint, and onDraw sets the same textSize on
                // the paint before drawing it.
                info.staticLayout = newStaticLayout(info.title, textPaint, null)
            }
        }

        // The gap ratio goes to the items after selectedOffset's floor and ceil, shifted by one
        // because an item's ratio widens the space before its icon, which holds the previous
        // item's title. At 1.4, item 2 gets 0.6 and item 3 gets 0.4; at exactly 1, item 2 gets 1
        // and all others get 0.
        itemsInfo.info.forEachIndexed { index, itemInfo ->
            val indexValue = index - 1f
            itemInfo.xMoveRatio = when {
                indexValue == selectedOffset -> 1f
                indexValue < floor(selectedOffset) -> 0f
                indexValue > ceil(selectedOffset) -> 0f
                indexValue < selectedOffset -> 1 - selectedOffset % 1f
                else -> (selectedOffset) % 1f
            }
        }
    }
}
