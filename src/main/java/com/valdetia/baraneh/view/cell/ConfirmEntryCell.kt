/*
 * A read-only confirmation cell for a BikerInfoFieldModel that sets its size inside a
 * FlexboxLayout row and then hands the model to the binding.
 */
package com.valdetia.baraneh.view.cell

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.databinding.CellConfirmEntryBinding
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.view.BaseCustomView

@SuppressLint("ViewConstructor")
class ConfirmEntryCell(context: Context?) : BaseCustomView<CellConfirmEntryBinding>(context),
    BindableCell<BikerInfoFieldModel> {
    override fun onBind(model: BikerInfoFieldModel, position: Int, extraObject: Any?) {
        // Existing Flexbox params are reused; if the parent supplied another type or none, new
        // wrap-content params are created instead.
        val layoutParams = layoutParams as? FlexboxLayout.LayoutParams
            ?: FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Grow and shrink of 1 let cells share leftover row space; a basis of 0.5, for instance,
        // starts the cell at half the row width before growing or shrinking.
        layoutParams.flexGrow = 1f
        layoutParams.flexShrink = 1f
        model?.let { layoutParams.flexBasisPercent = it.flexPercent(false) }
        setLayoutParams(layoutParams)
        binding.model = model
    }

    override fun layout(): Int = LayoutIds.cell_confirm_entry
}
