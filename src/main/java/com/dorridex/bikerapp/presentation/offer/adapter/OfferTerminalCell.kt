/*
 * Renders a terminal row in the offer flow and reports taps on it with the bound terminal. The
 * views' original timeline width, scale type and note background are captured on the first bind,
 * before anything changes them. Each bind then either enlarges the timeline icon or restores those
 * captured defaults. Likewise it either colors the note or restores its original background. Every
 * bind sets both states explicitly, so a reused cell never keeps styling from a previous terminal.
 */
package com.dorridex.bikerapp.presentation.offer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import com.dorridex.bikerapp.common.enums.TerminalType
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.databinding.ViewOfferTerminalBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class OfferTerminalCell(
    context: Context,
    val onClick: (terminal: Terminal) -> Unit
) : BaseCustomView<ViewOfferTerminalBinding>(context), GenericAdapterView<Terminal> {

    /**
     * Guards the capture so it runs once, on the first bind, while the views still hold their
     * layout values.
     */
    private var defaultsCaptured = false
    private var defaultTimelineWidth = 0
    private var defaultTimelineScaleType: ImageView.ScaleType? = null
    private var defaultNoteBackground: Drawable.ConstantState? = null

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        binding.root.setOnClickListener {
            binding.terminal?.let { terminal -> onClick(terminal) }
        }
    }

    override fun layout(): Int = R.layout.view_offer_terminal

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Width is forced to fill the parent once attached, when the parent has assigned layout
        // params.
        layoutParams.width = MATCH_PARENT
    }

    override fun onBind(model: Terminal, position: Int, extraObject: Any?) {
        binding.terminal = model
        if (!defaultsCaptured) {
            defaultsCaptured = true
            defaultTimelineWidth = binding.imgTerminalTimeline.layoutParams.width
            defaultTimelineScaleType = binding.imgTerminalTimeline.scaleType
            defaultNoteBackground = binding.terminalNote.background?.constantState
        }
        // Only a desired drop terminal gets the large, centered timeline icon; a desired pickup or
        // any other terminal gets the defaults.
        if (model.isTerminalDesire && model.type == TerminalType.DROP) {
            binding.imgTerminalTimeline.apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.icon_size_x_large)
                requestLayout()
            }
        } else {
            binding.imgTerminalTimeline.apply {
                // If no scale type was captured, the current one is left as is.
                defaultTimelineScaleType?.let { scaleType = it }
                layoutParams.width = defaultTimelineWidth
                requestLayout()
            }
        }
        val terminalNote = model.terminalNote
        val noteBackgroundColor = terminalNote?.noteBackGroundColor
        if (noteBackgroundColor != null) {
            binding.terminalNote.setBackgroundColor(noteBackgroundColor)
        } else {
            // A fresh drawable per bind avoids sharing state between cells; a null captured state
            // clears the background.
            binding.terminalNote.background = defaultNoteBackground?.newDrawable()
        }
    }
}
