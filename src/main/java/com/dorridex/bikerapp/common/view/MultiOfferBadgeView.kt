/*
 * Shows a title label next to an offer counter and animates changes to the counter. Values read
 * from XML at construction go through the same property setters used at runtime, so each setter
 * both stores its value and pushes it into the bound child views. Setting offerCount drives
 * animateOfferCount. That can pop in the icon and then slide in the title through slideInTitle,
 * and can pulse the number up and back down through scaleOfferCountDown. The label background is
 * rebuilt as a shape drawable whenever the corner radius or label color changes. Its rounded
 * corners sit on the end side for the current layout direction.
 */
package com.dorridex.bikerapp.common.view

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.annotation.ColorInt
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.dorridex.bikerapp.common.extensions.onLayoutDirectionResolved
import com.dorridex.bikerapp.common.extensions.scale
import com.dorridex.bikerapp.common.extensions.withColor
import com.dorridex.bikerapp.databinding.ViewMultiOfferBadgeBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import re.StyleableAttrs
import kotlin.math.pow
import kotlin.math.sqrt

@AndroidEntryPoint
class MultiOfferBadgeView : Hilt_MultiOfferBadgeView<ViewMultiOfferBadgeBinding> {

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    var text: CharSequence? = null
        set(value) {
            field = value
            // There is no equality check here, so every assignment is written to the title view.
            binding.textTitle.text = value
        }

    var cornerRadius: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                updateLabelBackground()
            }
        }

    var offerCount: Int = 0
        set(value) {
            // Values below offerMinCount are raised to it, so the field never drops under the
            // minimum. The animation runs only when the stored value actually changes, and it gets
            // the previous value so it can tell the direction of the change.
            val newValue = value.coerceAtLeast(offerMinCount)
            if (field != newValue) {
                val lastCount = field
                field = newValue

                animateOfferCount(lastCount, newValue)
            }
        }
    /**
     * This is a plain field with no setter, so changing it neither re-coerces the current
     * offerCount nor refreshes the shown text.
     */
    var offerMinCount: Int = 0

    @get:ColorInt
    var labelBackgroundColor: Int = Color.BLACK
        set(value) {
            if (field != value) {
                field = value
                updateLabelBackground()
            }
        }

    @get:ColorInt
    var labelTextColor = Color.WHITE
        set(value) {
            if (field != value) {
                field = value
                binding.textTitle.setTextColor(value)
            }
        }

    @get:ColorInt
    var offerBackgroundColor: Int = Color.WHITE
        set(value) {
            if (field != value) {
                field = value
                // The new color is built on lottieView's current background through withColor
                // rather than on a freshly created drawable.
                binding.lottieView.background =
                    binding.lottieView.background.withColor(value)
            }
        }

    @get:ColorInt
    var offerTextColor: Int = Color.WHITE
        set(value) {
            if (field != value) {
                field = value
                binding.textOfferCount.setTextColor(value)
            }
        }

    /**
     * Milliseconds for the title slide-in transition.
     */
    var revealAnimDuration: Long = 300

    /**
     * Milliseconds for the icon pop. Each step of the count pulse uses three quarters of it.
     */
    var pulseAnimDuration: Long = 200

    /**
     * Computes f(t) = factor − (shift·t − 1)²·factor, clamped to 0 and 1 outside [0,1]. It starts
     * at 0, peaks at factor when t = 1/shift, and shift is chosen so that f(1) = factor − (factor
     * − 1) = 1. For factor 1.1, shift ≈ 1.3015 and the peak of 1.1 falls near t ≈ 0.77, ending at
     * exactly 1.
     */
    private class OvershootTimeInterpolator(val factor: Double = 1.2) : TimeInterpolator {
        private val shift: Double = sqrt(((factor - 1) / factor)) + 1

        override fun getInterpolation(t: Float): Float {
            return if (t <= 0) 0f
            else if (t >= 1) 1f
            else (factor - (shift * t - 1).pow(2) * factor).toFloat()
        }
    }

    private fun animateOfferCount(oldValue: Int, newValue: Int) {
        // When the view has not been measured yet, measure(0, 0), with both specs unspecified,
        // gives it a size before the animations are built.
        if (measuredWidth == 0 || measuredHeight == 0) {
            measure(0, 0)
        }
        // The icon pop happens only when the count leaves the minimum. The title is hidden and the
        // icon shrunk to zero, then the icon scales to 1 with a 10% overshoot, and afterwards the
        // title slides back in.
        val pulseImage = if (oldValue == offerMinCount && newValue > offerMinCount) {
            binding.textTitle.visibility = View.GONE
            binding.lottieView.scaleX = 0f
            binding.lottieView.scaleY = 0f

            binding.lottieView.animate().scale(1f)
                .setDuration(pulseAnimDuration)
                // overshoot by 10%
                .setInterpolator(OvershootTimeInterpolator(1.1))
                .withEndAction { slideInTitle(this) }
        } else {
            null
        }

        // Any increase pulses the number from 1 to 1.5 over 75% of pulseAnimDuration (150 ms for
        // 200 ms), and the end action queues the scale back to 1. Decreases only update the text.
        val countPlusAnim = if (newValue > oldValue) {
            binding.textOfferCount.scaleX = 1f
            binding.textOfferCount.scaleY = 1f

            binding.textOfferCount.animate().scale(1.5f)
                .setDuration((pulseAnimDuration * 0.75f).toLong())
                .let { upScale -> upScale.withEndAction { scaleOfferCountDown(this, upScale) } }
        } else {
            null
        }

        // The text is set before any animation starts, so the new number is the one that pulses.
        binding.textOfferCount.text = getOfferCountText()

        // With 200 ms pulses, the count starts 100 ms into the icon pop.
        if (pulseImage != null && countPlusAnim != null) {
            // delay countPlusAnim start by half of the pulse duration
            countPlusAnim.startDelay = pulseImage.duration / 2
        }

        pulseImage?.start()
        countPlusAnim?.start()
    }

    private fun slideInTitle(view: MultiOfferBadgeView) {
        // If the title's parent is not a ViewGroup, the title stays GONE, because visibility is
        // restored only inside this branch.
        val parent = view.binding.textTitle.parent as? ViewGroup?
        if (parent != null) {
            TransitionManager.beginDelayedTransition(parent, Slide(Gravity.START).apply {
                duration = view.revealAnimDuration
                interpolator = FastOutSlowInInterpolator()
            })
            // The Slide animates this visibility change, made after beginDelayedTransition,
            // entering from the start edge.
            view.binding.textTitle.visibility = View.VISIBLE
        }
    }

    private fun scaleOfferCountDown(view: MultiOfferBadgeView, upScale: ViewPropertyAnimator) {
        // The shrink reuses the grow duration and also waits that long first. For a 150 ms grow,
        // the number holds at 1.5 for 150 ms and then shrinks over 150 ms.
        view.binding.textOfferCount.animate().scale(1f).setDuration(upScale.duration.toLong())
            .setStartDelay(upScale.duration)
            .start()
    }

    private fun initAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        val a = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.MultiOfferBadgeView
        )

        // Each assignment goes through its setter, so values reach the views. Colors and radius
        // fall back to the property's current default.
        text = a.getText(StyleableAttrs.MultiOfferBadgeView_text)
        labelTextColor =
            a.getColor(StyleableAttrs.MultiOfferBadgeView_labelTextColor, labelTextColor)
        labelBackgroundColor =
            a.getColor(StyleableAttrs.MultiOfferBadgeView_labelBackgroundColor, labelBackgroundColor)
        offerTextColor = a.getColor(StyleableAttrs.MultiOfferBadgeView_offerTextColor, offerTextColor)
        offerBackgroundColor =
            a.getColor(
                StyleableAttrs.MultiOfferBadgeView_offerBackgroundColor,
                offerBackgroundColor
            )
        cornerRadius =
            a.getDimension(StyleableAttrs.MultiOfferBadgeView_cornerRadius, cornerRadius)
        // offerMinCount is read before offerCount because the offerCount setter coerces against
        // it.
        offerMinCount = a.getInt(StyleableAttrs.MultiOfferBadgeView_offerMinCount, 0)
        offerCount = a.getInt(StyleableAttrs.MultiOfferBadgeView_offerCount, 0)
        revealAnimDuration =
            a.getInt(StyleableAttrs.MultiOfferBadgeView_revealAnimDuration, 300).toLong()
        pulseAnimDuration = a.getInt(StyleableAttrs.MultiOfferBadgeView_revealAnimDuration, 200).toLong()

        a.recycle()
    }

    private fun updateLabelBackground() {

        // The shape is built inside the callback, which receives the resolved layout direction, so
        // RTL and LTR pick different corners.
        onLayoutDirectionResolved { layoutDirection ->
            val targetBuilder = ShapeAppearanceModel().toBuilder()
            // Only the end-side corners are rounded: left in RTL and right in LTR. The start side
            // stays square.
            if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                targetBuilder.setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
            } else {
                targetBuilder.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
            }
            val targetShape = targetBuilder.build()

            val shapeDrawable = MaterialShapeDrawable(targetShape).apply {
                fillColor = ColorStateList.valueOf(labelBackgroundColor)
            }
            // Every call builds a new drawable that replaces the previous one.
            binding.textTitle.background = shapeDrawable
        }
    }

    private fun getOfferCountText(): String {
        // Below 10, the shown number is at least offerMinCount + 1, so a count of 0 with a minimum
        // of 0 shows "1". Counts of 10 and above show "9+".
        return if (offerCount < 10) offerCount.coerceAtLeast(offerMinCount + 1).toString() else "9+"
    }

    companion object {}

    override fun layout(): Int = R.layout.view_multi_offer_badge
}
