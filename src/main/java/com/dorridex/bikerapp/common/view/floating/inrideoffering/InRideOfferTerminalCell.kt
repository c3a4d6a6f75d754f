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

    override fun onBind(model: Terminal, position: Int, extraObject: Any?) {
        binding.terminal=model
        // The background color is applied only when the terminal has a note with a color;
        // otherwise the note view keeps its current background.
        model.terminalNote?.let {
            it.noteBackGroundColor?.toInt()?.let { color->binding.terminalNote.setBackgroundColor(
                color
            ) }
        }
    }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)


    }


}
