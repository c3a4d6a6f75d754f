/*
 * Renders one connectivity troubleshooting step and forwards its button presses. init, run from
 * the base constructor, reads the title, starting state and icon from XML attributes and wires
 * both buttons. Assigning state runs applyState only when the value differs. applyState swaps the
 * icon, fills the text, countdown or action widgets for that state, and then sets visibilities
 * under a fade. Clicks reach callback according to the state current at click time.
 */
package com.dorridex.bikerapp.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.transition.Fade
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.dorridex.bikerapp.common.extensions.flip
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.ConnectivityAction
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.ConnectivityState
import com.dorridex.bikerapp.databinding.ViewConnectivityTroubleshootItemBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.beginDelayedTransition
import re.StyleableAttrs

@SuppressLint("ViewConstructor")
class ConnectivityTroubleshootItemView : BaseCustomView<ViewConnectivityTroubleshootItemBinding> {

    var title: String? = null
        set(value) {
            field = value
            binding.textTitle.text = field
        }

    /**
     * The setter's equality check skips redundant work. During construction the field is still
     * null, so the first assignment from init always applies its state.
     */
    var state: ConnectivityState = stateSetDuringInit() ?: ConnectivityState.Idle
        set(value) {
            if (field != value) {
                field = value
                applyState(value)
            }
        }

    // Reads the backing field, which is still null when init has not assigned a state yet.
    private fun stateSetDuringInit(): ConnectivityState? = state

    private var icon: Drawable? = null

    /**
     * While null, presses on either button do nothing.
     */
    var callback: Callback? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun applyState(tState: ConnectivityState?) {
        tState ?: return

        // Message and error states load the icon from their resource id, while every other state
        // keeps the icon field.
        val tIcon = when (tState) {
            is ConnectivityState.MessageState -> ResourcesCompat.getDrawable(
                context.resources,
                tState.icon,
                context.theme
            )
            is ConnectivityState.ErrorState -> ResourcesCompat.getDrawable(
                context.resources,
                tState.icon,
                context.theme
            )
            else -> icon
        }

        /**
         * Animate if needed
         */
        if (tIcon != icon && !tState.isActive) {
            // A changed icon on a non-active state is replaced through a 150 ms flip, with the
            // drawable set inside the flip's callback; otherwise it is set at once.
            binding.imgIcon.flip(150L) {
                if (it is ImageView) it.setImageDrawable(tIcon)
            }
        } else {
            binding.imgIcon.setImageDrawable(tIcon)
        }

        when (tState) {
            is ConnectivityState.ActiveState -> {
                binding.btnPrimaryAction.setImageResource(R.drawable.ic_play_arrow_blue_24dp)
            }

            is ConnectivityState.Countdown -> {
                /**
                 * Calculate progress
                 *
                 * Note: progress ms can be more than progress max
                 */
                val progress: Float =
                    (tState.progress.coerceAtLeast(0).toFloat() / tState.progressMax)
                        .coerceAtMost(1f)

                // Example: progress 4500 of 10000 gives 0.45, which is animated to 45% of the
                // bar's max. 12000 of 10000 is capped at 1 and set directly without animation, and
                // a negative value counts as 0. The timer shows whole seconds of the raw value, so
                // 4500 reads 4.
                if (progress != 1f) {
                    binding.progressCircular.setProgressWithAnimation(progress * binding.progressCircular.progressMax)
                } else {
                    binding.progressCircular.progress = progress * binding.progressCircular.progressMax
                }

                /**
                 * Set timer
                 */
                binding.textTimer.text = (tState.progress / 1000L).toString()
            }

            is ConnectivityState.MessageState -> {
                binding.textDesc.text = context.getText(tState.message)
            }

            is ConnectivityState.ErrorState -> {
                binding.textDesc.text = context.getText(tState.message)

                // Only the widget matching the action kind is updated; the other keeps whatever an
                // earlier state put there.
                tState.action.let {
                    when (it) {
                        is ConnectivityAction.PrimaryAction -> binding.btnPrimaryAction.setImageResource(
                            it.icon
                        )

                        is ConnectivityAction.SecondaryAction -> binding.textSecondaryAction.setText(
                            it.title
                        )

                        else -> {}
                    }
                }
            }

            else -> {}
        }

        /**
         * Set visibility
         */
        beginDelayedTransition(Fade().apply {
            // Visibility changes below fade over 150 ms. Title, description and icon are excluded
            // so their content updates above are not faded.
            setDuration(150L)
            excludeTarget(binding.textTitle, true)
            excludeTarget(binding.textDesc, true)
            excludeTarget(binding.imgIcon, true)
        })
        binding.progressCircular.isVisible = tState.isProgress
        binding.textTimer.isVisible = tState.isProgress
        binding.progressTroubleshoot.isVisible = tState.isLoading
        binding.imgDisabled.isVisible = tState.isIdle
        binding.imgDisabled.isVisible = tState.isIdle
        // isInvisible keeps the primary button's space in the layout, whereas an absent secondary
        // action is removed with isGone.
        binding.btnPrimaryAction.isInvisible = !tState.isActive && !tState.hasPrimaryAction
        binding.textSecondaryAction.isGone = !tState.hasSecondaryAction
    }

    /**
     * Runs after the binding is inflated. The styleable indices read here are 2 for the title
     * string and 1 for the state integer, where 0 is Idle, 1 is ActiveState and anything else is
     * Idle. Index 0 holds the icon resource, and 0 there means no icon.
     */
    override fun init(attrs: AttributeSet?) {
        super.init(attrs)

        val arr = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.ConnectivityTroubleshootItemView
        )
        title = arr.getString(2)
        state = when (arr.getInt(1, 0)) {
            0 -> ConnectivityState.Idle
            1 -> ConnectivityState.ActiveState
            else -> ConnectivityState.Idle
        }
        arr.getResourceId(0, 0).also {
            if (it != 0) {
                // The XML icon is loaded as a vector drawable and shown immediately, whatever the
                // state.
                icon = VectorDrawableCompat.create(resources, it, null)
                binding.imgIcon.setImageDrawable(icon)
            }
        }
        arr.recycle()

        // Both handlers read state at click time, so they follow later state changes.
        binding.btnPrimaryAction.setOnClickListener {
            handlePrimaryClick(this, it)
        }

        binding.textSecondaryAction.setOnClickListener {
            handleSecondaryClick(this, it)
        }
    }

    // region > callbacks
    private fun handlePrimaryClick(v: ConnectivityTroubleshootItemView, view: View?) {
        // An active state starts the step, and an error state whose action is a primary action
        // reports that action. Any other state or action, or a null callback, does nothing.
        val tState = v.state
        v.callback?.let {
            if (tState.isActive) {
                it.onStartButtonClick(this)
            } else if (tState is ConnectivityState.ErrorState) {
                val action = tState.action
                if (action is ConnectivityAction.PrimaryAction) {
                    it.onPrimaryButtonClick(this, action)
                }
            }
        }
    }

    private fun handleSecondaryClick(v: ConnectivityTroubleshootItemView, view: View?) {
        val tState = v.state
        // Only an error state carrying a secondary action reaches the callback.
        if (tState is ConnectivityState.ErrorState) {
            val action = tState.action
            if (action is ConnectivityAction.SecondaryAction) {
                v.callback?.onSecondaryButtonClick(v, action)
            }
        }
    }

    /**
     * Implemented by the host to react to the three button outcomes. Each call passes the view, so
     * one callback can serve several items.
     */
    interface Callback {
        fun onStartButtonClick(view: ConnectivityTroubleshootItemView)
        fun onPrimaryButtonClick(
            view: ConnectivityTroubleshootItemView,
            action: ConnectivityAction.PrimaryAction
        )

        fun onSecondaryButtonClick(
            view: ConnectivityTroubleshootItemView,
            action: ConnectivityAction.SecondaryAction
        )
    }
    // endregion

    override fun layout(): Int = R.layout.view_connectivity_troubleshoot_item

    companion object
}
