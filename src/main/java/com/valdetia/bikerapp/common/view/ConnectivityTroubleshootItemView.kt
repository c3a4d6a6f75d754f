/*
 * Shows one connectivity troubleshooting step as a row whose icon, description, countdown ring,
 * progress indicator and action controls all follow a single ConnectivityState. In init, the
 * layout attributes supply the title, an optional icon and a starting Ready or Idle state, and
 * init also wires the two action controls. Each time a different state is assigned, updateState
 * swaps the icon, fills in texts and progress, then fades the visibility changes in. Clicks go out
 * through the Callback, chosen by the current state, and nothing is sent until a callback is
 * assigned.
 */
package com.valdetia.bikerapp.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.transition.Fade
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.valdetia.bikerapp.common.extensions.TransitionExtensions
import com.valdetia.bikerapp.common.extensions.ViewAnimations
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.CountdownTick
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.ConnectivityErrorState
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.ConnectivityState
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.IconDescState
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.IdleState
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.ItemPrimaryAction
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.ItemSecondaryAction
import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.ReadyState

@SuppressLint("ViewConstructor")
class ConnectivityTroubleshootItemView : BaseCustomView<com.valdetia.bikerapp.databinding.ViewConnectivityTroubleshootItemBinding> {
    var title: String? = null
        set(value) {
            field = value
            // The backing field already holds the new value, so this shows it, and a null title
            // leaves the text empty.
            binding.textTitle.text = title
        }
    /**
     * Icon from the layout attribute. updateState falls back to it for states with no icon of
     * their own and compares against it to decide whether to animate.
     */
    private var icon: Drawable? = null

    var callback: Callback? = null

    // init runs from the superclass constructor before this initializer, so a state it already
    // set is kept; otherwise the state starts as IdleState.
    var state: ConnectivityState = stateSetDuringInit() ?: IdleState
        set(value) {
            // Equal states are ignored, so assigning the same state again does not refresh the
            // row; a state must compare unequal to be redrawn.
            if (field != value) {
                field = value
                updateState(value)
            }
        }

    // Reads the backing field, which is still null when init has not assigned a state yet.
    private fun stateSetDuringInit(): ConnectivityState? = state

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
    }

    override fun getLayoutRes(): Int {
        return com.valdetia.bikerapp.R.layout.view_connectivity_troubleshoot_item
    }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            com.valdetia.bikerapp.ResourceIds.ConnectivityTroubleshootItemView,
        )
        title = typedArray.getString(
            com.valdetia.bikerapp.R
                .styleable.ConnectivityTroubleshootItemView_title
        )
        // Goes through the setter, so the starting state is already drawn here. Attribute value 1
        // maps to ReadyState; 0 (the default when the attribute is absent) and any other value map
        // to IdleState.
        state = when (typedArray.getInt(
            com.valdetia.bikerapp.R
                .styleable.ConnectivityTroubleshootItemView_state,
            0,
        )) {
            1 -> ReadyState
            else -> IdleState
        }
        val iconResId = typedArray.getResourceId(
            com.valdetia.bikerapp.R
                .styleable.ConnectivityTroubleshootItemView_icon,
            0,
        )
        // A resource id of 0 means there is no icon attribute, so the layout's own image stays and
        // icon remains null.
        if (iconResId != 0) {
            icon = VectorDrawableCompat.create(resources, iconResId, null)
            binding.imgIcon.setImageDrawable(icon)
        }
        // Recycled only after all three attributes are read; the typed array must not be touched
        // after this.
        typedArray.recycle()

        binding.btnPrimaryAction.setOnClickListener {
            // Copied to locals so the is-checks below can smart cast, which a mutable property
            // with a custom setter does not allow.
            val state = this.state
            val callback = this.callback
            if (callback != null) {
                // Retry comes first: a state that can retry sends onRetry even if it is also an
                // error state with a primary action.
                if (state.canRetry()) {
                    callback.onRetry(
                        this
                    )
                } else if (state is ConnectivityErrorState) {
                    val errorState = state
                    val primaryAction = errorState.action()
                    // An error whose action is a secondary one makes this button do nothing.
                    if (primaryAction is ItemPrimaryAction) {
                        callback.onPrimaryActionClick(
                            this,
                            primaryAction
                        )
                    }
                }
            }
        }

        binding.textSecondaryAction.setOnClickListener {
            val state = this.state
            val callback = this.callback
            // Only an error state carrying an ItemSecondaryAction produces a callback; any other
            // state ignores the click.
            if (callback != null && state is ConnectivityErrorState) {
                val errorState = state
                val secondaryAction = errorState.action()
                if (secondaryAction is ItemSecondaryAction) {
                    callback.onSecondaryActionClick(
                        this,
                        secondaryAction
                    )
                }
            }
        }
    }

    // Applies icon, texts and visibilities of the given state.
    private fun updateState(connectivityState: ConnectivityState?) {
        if (connectivityState == null) return
        val newDrawable : Drawable? = when {
            // Branch order matters: a state that is both IconDescState and ConnectivityErrorState
            // takes its icon from iconRes.
            connectivityState is IconDescState -> {
                ResourcesCompat.getDrawable(resources, connectivityState.iconRes(), context.theme)
            }
            connectivityState is ConnectivityErrorState -> {
                ResourcesCompat.getDrawable(resources, connectivityState.errorIconRes(), context.theme)
            }
            else -> icon
        }
        // Animates only when the new icon differs from the attribute icon and the state cannot
        // retry; otherwise the image is set at once. The comparison is with the attribute icon,
        // not with the image currently shown.
        if (newDrawable!= icon && !connectivityState.canRetry()) {
            ViewAnimations.fadeSwap(binding.imgIcon, 150L) {
                (it as? ImageView)?.setImageDrawable(newDrawable)
            }
        } else {
            binding.imgIcon.setImageDrawable(newDrawable)
        }
        when {
            // Only the first matching branch runs, so ReadyState and CountdownTick are handled
            // before the description and error branches.
            connectivityState is ReadyState -> {
                binding.btnPrimaryAction.setImageResource(com.valdetia.bikerapp.R.drawable.ic_play_arrow_blue_24dp)
            }
            connectivityState is CountdownTick -> {
                val tick = connectivityState
                val countdown = tick.remainingMillis().coerceAtLeast(0)
                // Fraction of the countdown left, capped at 1. For example, 4500 ms left of 10000
                // gives 0.45, animated to 45% of progressMax; 12000 of 10000 gives 1, which is set
                // without animation.
                val progress = (countdown.toFloat() / tick.totalMillis())
                    .coerceAtMost(1f)
                if (progress != 1f) {
                    binding.progressCircular.apply {
                        setProgressWithAnimation(progress * progressMax)
                    }
                } else {
                    binding.progressCircular.apply {
                        this.progress = progress * progressMax
                    }
                }
                // Integer division truncates, so 4500 ms shows as 4.
                binding.textTimer.text = tick.remainingMillis().div(1000L).toString()
            }
            connectivityState is IconDescState -> {
                val text = connectivityState.description()
                binding.textDesc.text = text
            }
            connectivityState is ConnectivityErrorState -> {
                val errorState = connectivityState
                binding.textDesc.text = errorState.errorDescription()
                // Only the control that matches the action kind gets its icon or text. The other
                // keeps its earlier content, and the visibility lines below hide it when the state
                // says so.
                when (val action = errorState.action()) {
                    is ItemPrimaryAction -> {
                        binding.btnPrimaryAction.setImageResource(action.actionIconRes())
                    }
                    is ItemSecondaryAction -> {
                        binding.textSecondaryAction.text = action.actionText()
                    }
                }
            }
        }
        // Title, description and icon are excluded because their content changes without this fade
        // (the icon has its own fadeSwap), so the fade covers only the visibility changes below.
        val transition = Fade().apply {
            duration = 150L
            excludeTarget(binding.textTitle, true)
            excludeTarget(binding.textDesc, true)
            excludeTarget(binding.imgIcon, true)
        }
        // Must begin before the visibility writes so those changes are captured and faded.
        TransitionExtensions.beginDelayedTransition(this, transition)
        binding.progressCircular.visibility = if (connectivityState.isCountingDown()) View.VISIBLE else View.GONE
        binding.textTimer.visibility = if (connectivityState.isCountingDown()) View.VISIBLE else View.GONE
        binding.progressTroubleshoot.visibility = if (connectivityState.isTroubleshooting()) View.VISIBLE else View.GONE
        binding.imgDisabled.visibility = if (connectivityState.isDisabled()) View.VISIBLE else View.GONE
        binding.imgDisabled.visibility = if (connectivityState.isDisabled()) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the button's space in the layout when no action is
        // shown.
        binding.btnPrimaryAction.visibility =
            if (connectivityState.canRetry() || connectivityState.hasPrimaryAction()) View.VISIBLE else View.INVISIBLE
        binding.textSecondaryAction.visibility =
            if (connectivityState.hasSecondaryAction()) View.VISIBLE else View.GONE
    }

    /**
     * Called only from the two action controls' click listeners while callback is set. Each call
     * passes this row, so one callback can serve several rows.
     */
    interface Callback {
        fun onRetry(itemView: ConnectivityTroubleshootItemView)

        fun onPrimaryActionClick(
            itemView: ConnectivityTroubleshootItemView,
            action: ItemPrimaryAction
        )

        fun onSecondaryActionClick(
            itemView: ConnectivityTroubleshootItemView,
            action: ItemSecondaryAction
        )
    }
}
