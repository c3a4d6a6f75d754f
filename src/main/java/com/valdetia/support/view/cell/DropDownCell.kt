/*
 * Select field cell laid out in a FlexboxLayout. bind fills the model's options from
 * SelectFieldsValuesRepository, sizes the cell, binds the model and shows or clears validation
 * errors. The constructor that takes a listener makes the text box non-typeable and forwards taps
 * with the bound model. setValue binds a chosen model and validates it at once.
 */
package com.valdetia.support.view.cell

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.google.android.flexbox.FlexboxLayout
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellDropDownBinding
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.model.BikerInfoFieldModelExtra
import com.valdetia.support.repository.SelectFieldsValuesRepository
import com.valdetia.support.view.BaseCustomView
import support.state.Resource

/**
 * This cell represent a select (dropdown) item view; clicks on it are reported to the click listener.
 *
 */
class DropDownCell : BaseCustomView<SupportCellDropDownBinding>, ItemBinder<BikerInfoFieldModel> {

    val itemResponse = MutableLiveData<Resource>()

    /**
     * Only the constructor taking clickListener wires up the text box. Cells built with any other
     * constructor stay focusable and report no taps.
     */
    constructor(context: Context) : super(context)

    /**
     * @param context Context of current activity
     * @param clickListener This listener notifies that user click on the view.
     */
    constructor(context: Context, clickListener: (DropDownCell, BikerInfoFieldModel) -> Unit) : super(context) {

        binding.apply {
            textInputEditText.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                isClickable = true
                isCursorVisible = false
                // Consuming the long press keeps the selection and paste menu from opening.
                setOnLongClickListener {
                    true
                }
                setOnClickListener {
                    // The model is read when the tap happens, so bind or setValue must have run
                    // before.
                    clickListener.invoke(this@DropDownCell, binding.model!!)
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int = LayoutIds.support_cell_drop_down


    /**
     * Bind [model] info to ui.
     */
    override fun bind(model: BikerInfoFieldModel, position: Int, extra: Any?) {

        // Looks up the visible options by the field's name; the result may be null.
        var options = SelectFieldsValuesRepository.getVisibleSelectItems(model.name)
        // With a dataSource, options already on the model win and the repository list is only a
        // fallback. Without one, the repository list wins. For example, a model with a dataSource
        // and options [A] keeps [A] even if the repository returns [B]; without a dataSource it
        // becomes [B].
        if (model.dataSource != null) model.options = model.options ?: options
        else model.options = options ?: model.options

        // Reuses the parent's Flexbox params or makes wrap-content ones. flexPercent(true) asks
        // the model for its input-cell share.
        layoutParams =
            (layoutParams as? FlexboxLayout.LayoutParams
                ?: FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
                .apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    flexGrow = 1f
                    flexShrink = 1f
                    flexBasisPercent = model.flexPercent(true)
                }

        binding.model = model

        // Errors show on bind only when forced; otherwise an error left from an earlier model is
        // cleared.
        if (model.forceValidate) showValidation() else clearError()

        // A missing or foreign extra counts as editable.
        val editable = (extra as? BikerInfoFieldModelExtra)?.editable ?: true
        isEnabled = editable
        binding.textInputEditText.isEnabled = isEnabled
        binding.textInputLayout.isEnabled = isEnabled
    }

    fun clearError() {
        if (binding.textInputLayout.isErrorEnabled)
            binding.textInputLayout.isErrorEnabled = false

        if (binding.textInputLayout.error != null)
            binding.textInputLayout.error = null
    }

    /**
     * Show validation error.
     */
    fun showValidation() {
        // Does nothing before a model is bound.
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
        // Validates whatever forceValidate says, so a newly selected value shows or clears its
        // error at once.
        binding.model = model
        showValidation()
    }
}
