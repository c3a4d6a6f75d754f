/*
 * A list cell that displays one Terminal by handing it to the data binding, leaving all rendering
 * to the bound layout.
 */
package com.valdetia.bikerapp.common.view.floating.inrideoffering

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.databinding.ViewInrideOfferTerminalBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class InRideOfferTerminalCell(context: Context, val onClick: (Terminal) -> Unit) :
    BaseCustomView<ViewInrideOfferTerminalBinding>(context),
    GenericAdapterView<Terminal> {

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
    }

    override fun onBind(model: Terminal, position: Int, extraObject: Any?) {
        // Position and extraObject are ignored, and each bind replaces the terminal set by the
        // previous one.
        binding.terminal = model

    }



    override fun getLayoutRes(): Int {
        return R.layout.view_inride_offer_terminal
    }
}
