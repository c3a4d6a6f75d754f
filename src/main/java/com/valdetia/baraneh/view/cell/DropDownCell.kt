/*
 * A form cell that shows a selection field as a tap-only text input, fills in the model's options
 * before binding, and sets its size inside a FlexboxLayout row. Validation follows the same
 * pattern as the date cell: setValue and onBind write the model into the binding, then either show
 * the message from model.validate() or remove the error.
 */
package com.valdetia.baraneh.view.cell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.google.android.flexbox.FlexboxLayout
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.databinding.CellDropDownBinding
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.model.BikerInfoFieldModelExtra
import com.valdetia.baraneh.repository.SelectFieldsValuesRepository
import com.valdetia.baraneh.view.BaseCustomView
import api.ApiResult

class DropDownCell : BaseCustomView<CellDropDownBinding>, BindableCell<BikerInfoFieldModel> {
    val itemResponse = MutableLiveData<ApiResult>()

    /**
     * Cells built with this constructor or the XML constructors set no click listener on the text
     * field.
     */
    constructor(context: Context) : super(context) {}

    constructor(context: Context, clickListener: (DropDownCell, BikerInfoFieldModel) -> Unit) : super(
        context
    ) {
        binding.textInputEditText.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            isClickable = true
            isCursorVisible = false
            setOnLongClickListener(LongClickConsumer)
            // A tap passes this cell and the bound model to the listener; the non-null assertion
            // throws if the cell is tapped before any model is bound.
            setOnClickListener {
                clickListener.invoke(
                    this@DropDownCell,
                    binding.model!!
                )
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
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
        override fun onLongClick(v: View?): Boolean {
            return true
        }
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
        val items = SelectFieldsValuesRepository.getValuesByName(model.name)

        // With a dataSource, options already on the model take priority and repository values are
        // used only when those are null; without one, repository values take priority and the
        // existing options are kept only when the repository returns null.
        if (model?.dataSource != null) {
            model.options = model?.options ?: items
        } else
            model.options = items ?: model.options

        val layoutParams = layoutParams as? FlexboxLayout.LayoutParams
            ?: FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.flexGrow = 1f
        layoutParams.flexShrink = 1f
        layoutParams.flexBasisPercent = model.flexPercent(true)
        setLayoutParams(layoutParams)

        // The model is bound after its options are settled, so the binding receives the final
        // option list.
        binding.model = model

        if (model.forceValidate) {
            validate()
        } else {
            removeTextInputError()
        }

        // A missing extra object, or one of another type, defaults to editable; the flag is
        // applied to the cell, the text input and its layout together.
        val bikerInfoFieldModelExtra = extraObject as? BikerInfoFieldModelExtra
        val editable = bikerInfoFieldModelExtra?.editable ?: true
        isEnabled = editable
        binding.textInputEditText.isEnabled = isEnabled
        binding.textInputLayout.isEnabled = isEnabled
    }

    override fun layout(): Int = LayoutIds.cell_drop_down
}
