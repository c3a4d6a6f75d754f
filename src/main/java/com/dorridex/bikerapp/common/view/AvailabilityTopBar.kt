/*
 * A top bar that either sits at translationY 0 (expanded) or slides up until only its slider strip
 * shows (collapsed), turning an arrow to match. A tap on the slider toggles between the two.
 * collapse and expand do nothing when the bar is already in the target state, and animateTo either
 * jumps straight to the offset or animates to it over 250 ms, reporting the start and the end to
 * callback. Because state is read only from translationY, anything else that changes translationY
 * also changes what state and isExpanded report. The loading and checked flags are passed straight
 * through to the binding.
 */
package com.dorridex.bikerapp.common.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.valdetia.biker.ext.onceOnGlobalLayout
import com.dorridex.bikerapp.databinding.ViewAvailabilityTopBarBinding
import com.valdetia.bikerapp.R

@StabilityInferred(parameters = 0)
class AvailabilityTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCustomView<ViewAvailabilityTopBarBinding>(context, attrs, defStyleAttr) {

    var callback: AnimationStateListener? = null
    var switchLongClickListener: ((Boolean) -> Unit)? = null
    /**
     * True only while an animation toward Expanded runs: set when the animation starts and reset
     * when it ends.
     */
    var isExpanding: Boolean = false
        private set

    /**
     * Any nonzero translationY, including one partway through an animation, reads as Collapsed.
     */
    val state: State
        get() = if (translationY == 0F) State.Expanded else State.Collapsed

    val isExpanded: Boolean
        get() = translationY == 0F

    override fun layout(): Int {
        return R.layout.view_availability_top_bar
    }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)

        // Wait in `OnGlobalLayout` till `ViewAvailabilityTopBarBinding` is ready for calculations
        onceOnGlobalLayout {
            // The initial translationY is 0, which counts as expanded, so this call does collapse
            // the bar, without animation.
            collapse(false)
        }

        this.binding.viewSlider.setOnClickListener(this::onSliderClicked)
        this.binding.availabilitySwitch.setOnLongClickCallback { isLongClicked ->
            switchLongClickListener?.invoke(isLongClicked)
        }
    }

    var isLoading: Boolean
        get() = this.binding.isLoading
        set(value) {
            this.binding.isLoading = value
        }

    var isChecked: Boolean
        get() = this.binding.isChecked
        set(value) {
            this.binding.isChecked = value
        }

    private fun onSliderClicked(v: View) {
        toggle(animate = true)
    }

    private fun toggle(animate: Boolean) {
        if (isExpanded)
            collapse(animate)
        else
            expand(animate)
    }

    fun collapse(animate: Boolean = true) {
        if (!isExpanded) return
        animateTo(State.Collapsed, animate)
    }

    fun expand(animate: Boolean = true) {
        if (isExpanded) return
        animateTo(State.Expanded, animate)
    }

    private fun animateTo(state: State, animate: Boolean) {
        val from = if (state == State.Expanded) State.Collapsed else State.Expanded

        // An unmeasured root reports a height of 0, so it is measured unconstrained first to get
        // real heights for the offset.
        if (binding.root.measuredHeight == 0) binding.root.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val targetY = if (state == State.Expanded) 0f
        else {
            // For example, a 200 px root with a 48 px slider gives -152, which leaves only the 48
            // px slider visible.
            val height = -binding.root.measuredHeight + binding.viewSlider.measuredHeight
            height * 1f
        }
        if (!animate) {
            translationY = targetY
            // These are the same end angles the animated path reaches: 180 when expanded and 0
            // when collapsed.
            binding.imgArrow.rotationX = if (state == State.Expanded) 180F else 0F
            return
        }

        animate().translationY(targetY)
            .setInterpolator(object : FastOutSlowInInterpolator() {
                override fun getInterpolation(input: Float): Float {
                    val interpolation = super.getInterpolation(input)
                    // The arrow rotation follows the interpolated fraction, so it turns in step
                    // with the slide and finishes at the same angle as the jump.
                    binding.imgArrow.rotationX = if (state == State.Expanded) 180 * interpolation else 180 * (1 - interpolation)
                    return interpolation
                }
            })
            .setDuration(250)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isExpanding = state == State.Expanded
                    // The listener gets both the state being left and the target state.
                    callback?.onAnimationStart(from, state)
                }

                override fun onAnimationEnd(animation: Animator) {
                    isExpanding = false
                    callback?.onAnimationComplete(state)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()
    }

    /*Measures the view first if the slider has not been measured yet*/
    override fun getMinimumHeight(): Int {
        if (binding.viewSlider.measuredHeight == 0) binding.root.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        // This is the height the bar keeps showing while it is collapsed.
        return binding.viewSlider.measuredHeight
    }

    override fun setMinimumHeight(minHeight: Int) {
        // Ignored; the minimum height is taken from the slider
    }

    enum class State { Collapsed, Expanded }

    /**
     * Start callbacks carry both ends of the move, while completion carries only the state that
     * was reached.
     */
    interface AnimationStateListener {
        fun onAnimationComplete(state: State)
        fun onAnimationStart(from: State, to: State)
    }

    companion object
}
