/*
 * Binds one terminal of an in-ride offer into a cell and colors its note background. The color
 * comes from the terminal's note when it has one; otherwise the cell restores the layout's own
 * background, which it keeps from the first bind.
 */
package com.dorridex.bikerapp.common.view.floating.inrideoffering

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.databinding.ViewInrideOfferTerminalBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class InRideOfferTerminalCell(context: Context, val onClick:(Terminal)->Unit
) : BaseCustomView<ViewInrideOfferTerminalBinding>(context), GenericAdapterView<Terminal> {

    override fun layout(): Int {
        return R.layout.view_inride_offer_terminal
    }

    /**
     * Captured on first use, which falls in the first onBind before any color is set, so it holds
     * the layout's original background.
     */
    private val defaultNoteBackground by lazy { binding.terminalNote.background?.constantState }

    override fun onBind(model: Terminal, position: Int, extraObject: Any?) {
        binding.terminal=model
        // Read before any color change so the original state is captured; newDrawable gives each
        // restore a fresh drawable instead of one shared among recycled cells.
        val noteBackground = defaultNoteBackground
        // The background color is applied only when the terminal has a note with a color;
        // otherwise the layout's background is restored.
        model.terminalNote?.noteBackGroundColor?.toInt()?.let { color ->
            binding.terminalNote.setBackgroundColor(color)
        } ?: run { binding.terminalNote.background = noteBackground?.newDrawable() }
    }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)


    }


}
