/*
 * Shows one biker info field read-only inside a FlexboxLayout. bind sizes the cell with flex
 * parameters and then passes the model to the data binding.
 */
package com.valdetia.support.view.cell

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellConfirmEntryBinding
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.view.BaseCustomView

@SuppressLint("ViewConstructor")
class ConfirmEntryCell(context: Context) : BaseCustomView<SupportCellConfirmEntryBinding>(context),
    ItemBinder<BikerInfoFieldModel> {


    override fun getLayoutId(): Int = LayoutIds.support_cell_confirm_entry

    override fun bind(model: BikerInfoFieldModel, position: Int, extra: Any?) {
        // Keeps Flexbox params the parent already supplied, or makes new wrap-content ones.
        // Assigning the result back to layoutParams makes the view apply the changes.
        layoutParams =
            (layoutParams as? FlexboxLayout.LayoutParams ?: FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
                .apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    flexGrow = 1f
                    flexShrink = 1f
                    // The basis share comes from the model with input = false, while the input
                    // cells pass true. The model decides what share each flag gives.
                    flexBasisPercent = model.flexPercent(input = false)
                }

        binding.model = model
    }
}
