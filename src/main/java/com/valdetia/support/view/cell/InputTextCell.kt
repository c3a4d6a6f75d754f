/*
 * Free-text field cell in a FlexboxLayout that validates when focus is lost and refreshes
 * UserRepository.bikerInfo as the user edits. Text changes are filtered, debounced by 500 ms and
 * collected in the cell's own coroutine scope. changeFromOnBind hides changes made by bind.
 * lastFocusRemove stops a focus gain that comes right after a focus loss from wiping the error the
 * loss just showed.
 */
package com.valdetia.support.view.cell

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellInputTextBinding
import com.valdetia.support.extensions.refresh
import com.valdetia.support.extensions.textChanges
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.model.BikerInfoFieldModelExtra
import com.valdetia.support.repository.UserRepository
import com.valdetia.support.view.BaseCustomView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@ExperimentalCoroutinesApi
@FlowPreview
class InputTextCell(context: Context) :
    BaseCustomView<SupportCellInputTextBinding>(context), ItemBinder<BikerInfoFieldModel> {


    override fun getLayoutId(): Int = LayoutIds.support_cell_input_text
    /**
     * Time in ms of the last validation pass, stamped when focus is lost or bind forces
     * validation.
     */
    var lastFocusRemove = 0L
    /**
     * True from bind until the runnable bind posts has run, so text written by data binding is not
     * taken as typing.
     */
    var changeFromOnBind = false

    private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
        validate(hasFocus)
        // Leaving the field refreshes bikerInfo whether or not validation found an error.
        if (!hasFocus) UserRepository.bikerInfo.refresh()
    }

    init {
        binding.apply {
            inputEditText.onFocusChangeListener = focusListener
            // launchIn uses the cell as the CoroutineScope, so collection lasts as long as that
            // scope.
            inputEditText.textChanges()
                .filter { !changeFromOnBind }
                .debounce(500)
                .onEach {
                    // Checked again because the value arrives 500 ms late; if a bind has set the
                    // flag in the meantime, the pending change is dropped.
                    if (!changeFromOnBind) {
                        clearError()
                        // Typing replaces any error with the model's helper text.
                        textInputLayout.helperText = binding.model?.helperInfo
                        // Only these three field names refresh bikerInfo while typing; other
                        // fields refresh only when focus is lost.
                        if (binding.model?.fieldName == "vehicleDTO.partA" || binding.model?.fieldName == "vehicleDTO.partB" || binding.model?.fieldName == "vehicleDTO.iranId") {
                            UserRepository.bikerInfo.refresh()
                        }
                    }
                }.launchIn(this@InputTextCell)
        }
    }

    override fun bind(model: BikerInfoFieldModel, position: Int, extra: Any?) {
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

        // Must be set before binding.model so the text change from data binding is filtered out.
        // It is cleared in a posted runnable, after that change has passed the filter.
        changeFromOnBind = true
        binding.model = model
        // Forced validation takes the focus-loss path, so errors show and lastFocusRemove is
        // stamped.
        if (model.forceValidate) validate(false)
        post { changeFromOnBind = false }

        val editable = (extra as? BikerInfoFieldModelExtra)?.editable ?: true
        isEnabled = editable
        binding.inputEditText.isEnabled = isEnabled
        binding.textInputLayout.isEnabled = isEnabled
    }

    fun clearError() {
        if (binding.textInputLayout.isErrorEnabled)
            binding.textInputLayout.isErrorEnabled = false

        if (binding.textInputLayout.error != null)
            binding.textInputLayout.error = null
    }

    fun validate(requestFocus: Boolean) {
        val model = binding.model ?: return

        // false means focus was lost or validation was forced.
        if (!requestFocus) {
            lastFocusRemove = System.currentTimeMillis()
            val error = model.validate()
            if (error != null) {
                binding.textInputLayout.isErrorEnabled = true
                binding.textInputLayout.error = error
                binding.textInputLayout.helperText = null
            } else {
                clearError()
                binding.textInputLayout.helperText = model.helperInfo
            }
        } else if (System.currentTimeMillis() - lastFocusRemove > 200) {
            clearError()
            binding.textInputLayout.helperText = model.helperInfo
        }
    }
}
