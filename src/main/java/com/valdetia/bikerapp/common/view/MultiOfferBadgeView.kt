/*
 * Draws a badge made of a rounded label and an offer-count bubble, and animates it when the count
 * changes. At construction, styled attributes go through the same property setters callers use
 * later, so each setter both stores and applies its value. Setting offerCount drives
 * animateOfferCount, which reveals the label when the count first rises above offerMinCount and
 * pulses the count text whenever it grows. applyCornerShape rebuilds the label shape whenever its
 * color or radius changes.
 */
package com.valdetia.bikerapp.common.view

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.ResourceIds
import com.valdetia.bikerapp.common.extensions.animateScale
import com.valdetia.bikerapp.common.extensions.tintDrawable
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.databinding.ViewMultiOfferBadgeBinding
import kotlin.math.pow
import kotlin.math.sqrt

class MultiOfferBadgeView : BaseCustomView<ViewMultiOfferBadgeBinding> {

    @get:ColorInt
    @ColorInt
    var labelBackgroundColor: Int = Color.BLACK
        set(value) {
            // Reassigning the current color is a no-op, so the shape is rebuilt only on a real
            // change.
            if (field != value) {
                field = value
                applyCornerShape()
            }
        }

    @get:ColorInt
    @ColorInt
    var labelTextColor: Int = Color.WHITE
        set(value) {
            if (field != value) {
                field = value
                binding.textTitle.setTextColor(value)
            }
        }

    @get:ColorInt
    @ColorInt
    var offerBackgroundColor: Int = Color.WHITE
        set(value) {
            if (field != value) {
                field = value
                // The lottie view's background is replaced with tintDrawable applied to its
                // present background.
                binding.lottieView.apply {
                    background = background.tintDrawable(value)
                }
            }
        }

    @get:ColorInt
    @ColorInt
    var offerTextColor: Int = Color.WHITE
        set(value) {
            if (field != value) {
                field = value
                binding.textOfferCount.setTextColor(value)
            }
        }

    /**
     * Floor for offerCount: its setter clamps to this value, and leaving it is what triggers the
     * reveal.
     */
    var offerMinCount: Int = 0

    var offerCount: Int = 0
        set(value) {
            // Values below offerMinCount are raised to it before the comparison, e.g. min 2 and
            // value 0 store 2; an unchanged result starts no animation.
            val newValue = value
                .coerceAtLeast(offerMinCount)
            if (field != newValue) {
                val oldValue = field
                field = newValue
                animateOfferCount(oldValue, newValue)
            }
        }

    var text: CharSequence? = null
        set(value) {
            field = value
            binding.textTitle.text = value
        }

    var cornerRadius: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                applyCornerShape()
            }
        }

    var revealAnimDuration: Long = 300

    constructor(context: Context) : super(context) {
        initAttributes(context, null);
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs);
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs);
    }

    override val layoutRes: Int
        get() = R.layout.view_multi_offer_badge

    /**
     * Counts under 10 never show less than offerMinCount + 1, so min 0 with count 0 shows "1" and
     * count 4 shows "4"; 10 or more shows "9+".
     */
    private val offerCountText: String
        get() {
            val newValue = this.offerCount
            return if (newValue < 10) {
                newValue.coerceAtLeast(offerMinCount + 1).toString()
            } else {
                "9+"
            }
        }

    private fun animateOfferCount(oldValue: Int, newValue: Int) {
        if (measuredWidth == 0 || measuredHeight == 0) {
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        }

        // The reveal runs only on the step from the minimum to above it: the title hides, the
        // bubble grows from scale 0 with the overshoot interpolator, and the title slides in from
        // the start edge when that ends.
        val revealAnim = if (oldValue == offerMinCount && newValue > offerMinCount) {
            binding.textTitle.visibility = View.GONE
            binding.lottieView.scaleX = 0f
            binding.lottieView.scaleY = 0f
            binding.lottieView
                .animate()
                .animateScale(1f)
                .setDuration(pulseAnimDuration)
                .setInterpolator(OvershootInterpolator(1.1))
                .withEndAction {
                    (binding.textTitle.parent as? ViewGroup)?.let {
                        val transition = Slide(Gravity.START).apply {
                            duration = revealAnimDuration
                            interpolator = FastOutSlowInInterpolator()
                        }
                        TransitionManager.beginDelayedTransition(it, transition)
                        binding.textTitle.visibility = View.VISIBLE
                    }
                }
        } else {
            null
        }

        // Any increase pulses the count text up over 0.75 of pulseAnimDuration (150 ms at 200),
        // then back to scale 1 over the full duration; decreases only swap the text.
        val pulseEndAction = if (newValue > oldValue) {
            binding.textOfferCount.scaleX = 1f
            binding.textOfferCount.scaleY = 1f
            binding
                .textOfferCount
                .animate()
                .animateScale(1.5f)
                .setDuration((pulseAnimDuration * 0.75f).toLong())
                .withEndAction {
                    binding
                        .textOfferCount
                        .animate()
                        .animateScale(1f)
                        .setDuration(pulseAnimDuration)
                        .start()
                }
        } else {
            null
        }
        binding.textOfferCount.text = offerCountText
        // When both animations run, the pulse waits half the reveal's duration, which is
        // pulseAnimDuration, so 100 ms by default.
        if (revealAnim != null && pulseEndAction != null) {
            pulseEndAction.startDelay = revealAnim.duration / 2
        }

        revealAnim?.start()
        pulseEndAction?.start()
    }

    var pulseAnimDuration = 200L

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Each color and dimension read falls back to the property's current value, so absent
        // attributes keep the defaults.
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.MultiOfferBadgeView)
        text = typedArray.getText(1)

        labelTextColor = typedArray.getColor(
            4,
            labelTextColor
        )
        labelBackgroundColor = typedArray.getColor(
            3,
            labelBackgroundColor
        )
        offerTextColor = typedArray.getColor(
            8,
            offerTextColor
        )
        offerBackgroundColor = typedArray.getColor(
            5,
            offerBackgroundColor
        )

        cornerRadius = typedArray.getDimension(
            2,
            cornerRadius
        )
        // offerMinCount must be read before offerCount, because the offerCount setter clamps
        // against it and may start the animation right here.
        offerMinCount = typedArray.getInt(7, 0)
        offerCount = typedArray.getInt(6, 0)
        revealAnimDuration =
            typedArray.getInt(10, 300).toLong()
        pulseAnimDuration =
            typedArray.getInt(9, 200).toLong()

        typedArray.recycle()
    }

    private fun applyCornerShape() {
        // When isRtl() is true, only the two left corners are rounded, otherwise only the two
        // right ones; the other two keep the builder's square default. Each call makes a new
        // drawable filled with labelBackgroundColor.
        val isRtl = AppPreferences(context).isRtl()
        var model: ShapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .apply {
                if (isRtl) {
                    setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                } else {
                    setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                }
            }
            .build()
        MaterialShapeDrawable(model).apply {
            fillColor = ColorStateList.valueOf(labelBackgroundColor)
            binding.textTitle.background = this
        }
    }

    /**
     * A downward parabola that peaks at tension and lands exactly on 1: peak = sqrt((t-1)/t) + 1.
     * For t = 1.1, peak ≈ 1.30, the maximum 1.1 comes at input ≈ 0.77, and input 1 gives t - (t-1)
     * = 1.
     */
    private class OvershootInterpolator(private val tension: Double) : TimeInterpolator {
        private val peak: Double = sqrt((tension - 1) / tension) + 1

        override fun getInterpolation(input: Float): Float {
            if (input <= 0) {
                return 0f
            }
            if (input >= 1) {
                return 1f
            }
            return (tension - (input * peak - 1.0).pow(2.0) * tension).toFloat()
        }
    }
}
