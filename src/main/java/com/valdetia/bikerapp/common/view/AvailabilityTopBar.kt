/*
 * A collapsible bar that slides up and down by changing its own translationY, and it works out its
 * state from that offset alone. Once laid out, it snaps to collapsed without animation. Tapping
 * the slider toggles it with a 250 ms animation that also turns the arrow in step with the eased
 * fraction. The callback hears start and end only for animated changes. A long press on the switch
 * passes its boolean to switchLongClickListener, and the checked and loading flags go into the
 * binding.
 */
package com.valdetia.bikerapp.common.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.whenLaidOut
import com.valdetia.bikerapp.databinding.ViewAvailabilityTopBarBinding

class AvailabilityTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<ViewAvailabilityTopBarBinding>(context, attrs, defStyleAttr) {

    enum class State {
        Collapsed, Expanded
    }

    interface TransitionCallback {
        fun onTransitionStart(from: State, to: State)
        fun onTransitionEnd(state: State)
    }

    var callback: TransitionCallback? = null
    var switchLongClickListener: ((Boolean) -> Unit)? = null

    private var animating = false

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        // This waits for layout because the collapsed offset depends on measured heights; collapse
        // acts only while translationY is still 0.
        whenLaidOut { collapse(false) }

        binding.viewSlider.setOnClickListener { toggle(true) }
        binding.availabilitySwitch.setOnLongClickCallback { switchLongClickListener?.invoke(it) }
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_availability_top_bar
    }

    // The minimum height is the slider's height; the bar is measured first if needed.
    override fun getMinimumHeight(): Int {
        if (binding.viewSlider.measuredHeight == 0) {
            binding.root.measure(0, 0)
        }
        return binding.viewSlider.measuredHeight
    }

    /**
     * Any requested value is ignored, so getMinimumHeight keeps reporting the slider's height.
     */
    override fun setMinimumHeight(minHeight: Int) {
    }

    /**
     * Only an offset of exactly 0 counts as Expanded, so a bar caught mid-animation reads as
     * Collapsed.
     */
    val state: State
        get() = if (translationY == 0F) State.Expanded else State.Collapsed

    val isExpanded get() = translationY == 0F

    fun collapse(animate: Boolean = true) {
        if (!isExpanded) return
        animateTo(State.Collapsed, animate)
    }

    fun expand(animate: Boolean) {
        if (isExpanded) return
        animateTo(State.Expanded, animate)
    }

    private fun toggle(animate: Boolean) {
        if (isExpanded) collapse(animate)
        else expand(animate)
    }

    // Collapsing slides the bar up so that only the slider stays visible.
    private fun animateTo(target: State, animate: Boolean) {
        val from = if (target == State.Expanded) State.Collapsed else State.Expanded
        if (binding.root.measuredHeight == 0) binding.root.measure(0, 0)
        // For example, a root measured at 200 px with a 48 px slider gives y = -152, which leaves
        // the 48 px slider on screen.
        val y = if (target == State.Expanded) 0F else -1F * (binding.root.measuredHeight - binding.viewSlider.measuredHeight)
        if (animate) {
            animate()
                .translationY(y)
                .setInterpolator(object : FastOutSlowInInterpolator() {
                    override fun getInterpolation(input: Float): Float {
                        val i = super.getInterpolation(input)
                        // Expanding turns the arrow from 0 to 180 degrees and collapsing turns it
                        // back from 180 to 0, so it ends where the non-animated branch sets it.
                        binding.imgArrow.rotationX = 180F * if (target == State.Expanded) i else 1F - i
                        return i
                    }
                })
                .setDuration(250)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator) {
                        animating = false
                        callback?.onTransitionEnd(target)
                    }

                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationStart(animation: Animator) {
                        // The flag is raised only for expand animations and cleared again in
                        // onAnimationEnd.
                        animating = target == State.Expanded
                        callback?.onTransitionStart(from, target)
                    }
                })
                .start()
        } else {
            // This path fires neither transition callback.
            translationY = y
            binding.imgArrow.rotationX = if (target == State.Expanded) 180F else 0F
        }
    }

    fun setChecked(value: Boolean) {
        binding.isChecked = value
    }

    fun setLoading(value: Boolean) {
        binding.isLoading = value
    }
}
