/*
 * Edits one BikerInfoFieldModel field inside a flexbox row and shows the model's validation errors
 * on the surrounding text input layout. onBind resets the state left by the previous bind (card
 * watcher, length filter), then applies flex sizing, binds the model and sets enablement.
 * Afterwards, the focus listener and the text-change flow built in init react to the user. Typed
 * text passes a 500 ms debounce and is dropped while isChangeFromOnBind is set, so only user edits
 * clear errors or, for the three plate-number fields, call changed() on UserRepository.bikerInfo.
 */
package com.valdetia.baraneh.view.cell

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.databinding.CellInputTextBinding
import com.valdetia.baraneh.enums.BikerInfoValidationType
import com.valdetia.baraneh.enums.SecondaryType
import com.valdetia.baraneh.extensions.addTextChangedListenerWithDebounce
import com.valdetia.baraneh.extensions.changed
import com.valdetia.baraneh.extensions.formatDebitCard
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.model.BikerInfoFieldModelExtra
import com.valdetia.baraneh.repository.UserRepository
import com.valdetia.baraneh.view.BaseCustomView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@ExperimentalCoroutinesApi
@FlowPreview
class InputTextCell(context: Context) : BaseCustomView<CellInputTextBinding>(context), BindableCell<BikerInfoFieldModel> {
    override fun layout(): Int {
        return LayoutIds.cell_input_text
    }

    /**
     * Time in milliseconds of the last focus loss; validate compares it against a 200 ms window
     * when focus comes back.
     */
    var lastFocusRemove: Long = 0L
    var isChangeFromOnBind = false
    /**
     * Kept so the next onBind can detach it; a recycled cell would otherwise stack one formatting
     * watcher per bind.
     */
    private var cardWatcher: TextWatcher? = null
    /**
     * Held by reference so onBind removes only the filter this cell added and leaves every other
     * input filter in place.
     */
    private var lengthFilter: InputFilter? = null

    /**
     * Losing focus both validates the field and calls changed() on the biker info; gaining focus
     * may only clear the error.
     */
    private val focusChangeListener: OnFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
        validate(hasFocus)
        if (!hasFocus) {
            UserRepository.bikerInfo.changed()
        }
    }

    /**
     * Writes each property only when it differs from the cleared state.
     */
    fun removeTextInputError() {
        if (binding.textInputLayout.isErrorEnabled)
            binding.textInputLayout.isErrorEnabled = false
        if (binding.textInputLayout.error != null)
            binding.textInputLayout.error = null
    }

    /**
     * Does nothing until a model is bound. On focus loss it shows the model's error, or clears it
     * when validate returns null. For example, focus lost at t=1000 and regained at t=1150 is 150
     * ms apart, which is not over 200, so the error stays; regained at t=1300, it is cleared.
     */
    fun validate(hasFocus: Boolean) {
        binding.model?.let {
            if (!hasFocus) {
                lastFocusRemove = System.currentTimeMillis()
                val error = it.validate()
                if (error != null) {
                    binding.textInputLayout.run {
                        isErrorEnabled = true
                        this.error = error
                    }
                } else {
                    removeTextInputError()
                }
            } else {
                // keep the error shown when focus returns right after it was lost
                if (System.currentTimeMillis() - lastFocusRemove > 200) {
                    removeTextInputError()
                }
            }
        }
    }

    init {
        binding.inputEditText.onFocusChangeListener = focusChangeListener

        // The flow is collected in the cell's own coroutine scope, since launchIn receives this.
        binding.inputEditText.addTextChangedListenerWithDebounce()
            .filter { !isChangeFromOnBind }
            .debounce(500)
            .onEach {
                // Checked again because the 500 ms debounce can release text from before a rebind
                // that happened in between.
                if (!isChangeFromOnBind) {
                    removeTextInputError()
                    if (binding.model?.fieldName == "vehicleProperties.plateNumber.partA") {
                        UserRepository.bikerInfo.changed()
                    } else if (binding.model?.fieldName == "vehicleProperties.plateNumber.partB") {
                        UserRepository.bikerInfo.changed()
                    } else if (binding.model?.fieldName == "vehicleProperties.plateNumber.iranId") {
                        UserRepository.bikerInfo.changed()
                    }
                }
            }
            .launchIn(this)
    }

    override fun onBind(model: BikerInfoFieldModel, position: Int, extraObject: Any?) {
        cardWatcher?.let { binding.inputEditText.removeTextChangedListener(it) }
        cardWatcher = null
        // Only credit-card fields get end alignment, left-to-right direction and the formatting
        // watcher; other types add no watcher.
        when (model.secondaryTypeEnum) {
            SecondaryType.CREDIT_CARD -> {
                binding.inputEditText.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                binding.inputEditText.textDirection = View.TEXT_DIRECTION_LTR
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        editable?.let {
                            // The pixel width of one "X" in the field's current paint is passed
                            // along with the text.
                            formatDebitCard(editable,binding.inputEditText.paint.measureText("X").toInt())
                        }
                    }
                }
                cardWatcher = watcher
                binding.inputEditText.addTextChangedListener(watcher)
            }
            else -> {
            }
        }



        // Reuses the flexbox params already on the view, or creates wrap-content ones, so that the
        // grow, shrink and basis values below always apply.
        val params = (layoutParams as? FlexboxLayout.LayoutParams)
            ?: FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        params.width = FlexboxLayout.LayoutParams.WRAP_CONTENT
        params.flexGrow = 1f
        params.flexShrink = 1f
        params.flexBasisPercent = model.flexPercent(true)
        layoutParams = params
        // text changes caused by binding the model are ignored until the next frame
        isChangeFromOnBind = true
        binding.model = model
        // Runs the focus-loss path at once, which also stamps lastFocusRemove with the current
        // time.
        if (model.forceValidate) {
            validate(false)
        }
        // post runs after the binding's own text update has been delivered, so that update is
        // filtered out and only later typing counts.
        post {
            isChangeFromOnBind = false
        }
        // Defaults to enabled when extraObject is not a BikerInfoFieldModelExtra.
        isEnabled = (extraObject as? BikerInfoFieldModelExtra)?.editable ?: true
        binding.inputEditText.isEnabled = isEnabled
        binding.textInputLayout.isEnabled = isEnabled
        // Only the first TextLength rule sets a cap; for example, a maxLength of 16 limits input
        // to 16 characters.
        val maxLength = model.validations?.firstOrNull { it.typeEnum == BikerInfoValidationType.TextLength }
        binding.inputEditText.filters = binding.inputEditText.filters.filter { it !== lengthFilter }.toTypedArray()
        lengthFilter = null
        maxLength?.maxLength?.toInt()?.let {
            val filter = InputFilter.LengthFilter(it)
            lengthFilter = filter
            binding.inputEditText.filters += filter
        }
    }
}
