/*
 * Date field cell whose text box acts only as a button. init turns off focus, cursor and
 * long-press, and a tap hands this cell and its bound model to the click listener. bind shows or
 * clears errors according to forceValidate and enables the view from the extra's editable flag.
 * setValue stores a model and validates it at once.
 */
package com.valdetia.support.view.cell

import android.annotation.SuppressLint
import android.content.Context
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellDateBinding
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.model.BikerInfoFieldModelExtra
import com.valdetia.support.view.BaseCustomView

/**
 * This cell represents a date item view whose text field cannot be typed into; clicks are reported instead.
 *
 * @param context Context of current activity
 * @param clickListener This listener notifies that user click on the view.
 */
@SuppressLint("ViewConstructor")
open class DateCell constructor(
    context: Context,
    clickListener: (DateCell, BikerInfoFieldModel) -> Unit
) :
    BaseCustomView<SupportCellDateBinding>(context), ItemBinder<BikerInfoFieldModel> {

    override fun getLayoutId(): Int = LayoutIds.support_cell_date


    init {
        binding.apply {
            textInputEditText.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                isClickable = true
                isCursorVisible = false
                // Returning true consumes the long press, so no selection or paste menu opens on
                // the text box.
                setOnLongClickListener {
                    true
                }
                setOnClickListener {
                    // The model is read when the tap happens, so the listener gets the latest
                    // bound or set model. It relies on bind or setValue having run first.
                    clickListener.invoke(this@DateCell, binding.model!!)
                }
            }
        }
    }


    override fun bind(model: BikerInfoFieldModel, position: Int, extra: Any?) {
        binding.model = model

        // Errors appear on bind only when the model forces validation. Otherwise any error left
        // from an earlier model on this reused cell is cleared.
        if (model.forceValidate) showValidation() else clearError()

        // A missing extra, or one that is not a BikerInfoFieldModelExtra, counts as editable.
        val editable = (extra as? BikerInfoFieldModelExtra)?.editable ?: true
        isEnabled = editable
        binding.textInputEditText.isEnabled = isEnabled
        binding.textInputLayout.isEnabled = isEnabled
    }

    fun clearError() {
        // Each property is written only when it differs from the cleared state.
        if (binding.textInputLayout.isErrorEnabled)
            binding.textInputLayout.isErrorEnabled = false

        if (binding.textInputLayout.error != null)
            binding.textInputLayout.error = null
    }

    /**
     * Show validation error.
     */
    fun showValidation() {
        // Does nothing until a model has been bound.
        val model = binding.model ?: return
        val error = model.validate()
        if (error != null) {
            binding.textInputLayout.isErrorEnabled = true
            binding.textInputLayout.error = error
        } else
            clearError()
    }

    /**
     * Set select item value.
     */

    fun setValue(model: BikerInfoFieldModel) {
        // Unlike bind, this validates whatever forceValidate says, so a newly picked value shows
        // or clears its error at once.
        binding.model = model
        showValidation()
    }
}
