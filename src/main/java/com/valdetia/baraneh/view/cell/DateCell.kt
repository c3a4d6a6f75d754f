/*
 * A form cell that shows a date field as a text input the user cannot type into: taps go to a
 * caller-supplied listener, and the bound BikerInfoFieldModel drives the validation errors. onBind
 * and setValue both write the model into the binding and then either validate it or clear the
 * error, and onBind also applies the editable flag taken from the extra object.
 */
package com.valdetia.baraneh.view.cell

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.databinding.CellDateBinding
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.model.BikerInfoFieldModelExtra
import com.valdetia.baraneh.view.BaseCustomView

@SuppressLint("ViewConstructor")
open class DateCell(context: Context?, clickListener: (DateCell, BikerInfoFieldModel) -> Unit) :
    BaseCustomView<CellDateBinding>(context),
    BindableCell<BikerInfoFieldModel> {

    init {
        // With focus and cursor turned off the keyboard never opens, so the click listener is the
        // only way to change the value; it receives this cell and the bound model, and it throws
        // if no model has been bound yet.
        binding.textInputEditText.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            isClickable = true
            isCursorVisible = false
            // Consuming every long click blocks the text field's default long-press handling, such
            // as the selection menu.
            setOnLongClickListener(LongClickConsumer)
            setOnClickListener {
                clickListener.invoke(
                    this@DateCell,
                    binding.model!!
                )
            }
        }
    }

    fun removeTextInputError() {
        if (binding.textInputLayout.isErrorEnabled) {
            binding.textInputLayout.isErrorEnabled = false
        }
        if (this.binding.textInputLayout.error != null) {
            binding.textInputLayout.error = null
        }
    }

    fun setValue(model: BikerInfoFieldModel) {

        this.binding.model = model
        validate()
    }

    private object LongClickConsumer : OnLongClickListener {
        override fun onLongClick(v: View?): Boolean = true
    }

    fun validate() {
        val model = binding.model
        if (model != null) {
            val errorMessage = model.validate()
            if (errorMessage != null) {
                binding.textInputLayout.isErrorEnabled = true
                binding.textInputLayout.error = errorMessage
            } else {
                removeTextInputError()
            }
        }
    }

    override fun onBind(model: BikerInfoFieldModel, position: Int, extraObject: Any?) {

        binding.model = model
        if (model.forceValidate) {
            validate()
        } else {
            removeTextInputError()
        }

        // A missing extra object, or one of another type, means the field is editable.
        val bikerInfoFieldModelExtra = extraObject as? BikerInfoFieldModelExtra
        val editable = bikerInfoFieldModelExtra?.editable ?: true
        isEnabled = editable
        binding.textInputEditText.isEnabled = isEnabled
        binding.textInputLayout.isEnabled = isEnabled
    }

    override fun layout(): Int = LayoutIds.cell_date
}
