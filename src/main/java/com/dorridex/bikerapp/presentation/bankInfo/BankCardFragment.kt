/*
 * Shows a bank card number split across four four-character fields, lets the user edit it and
 * submits it through a `BankInfoViewModel` shared with an enclosing fragment. The fields start
 * locked; the edit button unlocks them, and the submit button locks them again, shows a loading
 * state and sends the joined number. Text watchers on the fields move focus forward, mask the
 * middle digits and refresh `hasValidData`. Results arrive on `getBankInfoLiveData`: a success
 * refills and locks the fields, and any non-loading result ends the button's loading state.
 * `showKeyboardOnFocus` is shared between the focus listener and `fillCardFields`, so filling the
 * fields does not pop up the keyboard.
 */
package com.dorridex.bikerapp.presentation.bankInfo

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dorridex.bikerapp.common.extensions.getToEnglishNumbers
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.BankInfoData
import com.dorridex.bikerapp.databinding.FragmentBankCardBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.hideKeyboard
import com.valdetia.biker.util.CommonUtility
import dagger.hilt.android.AndroidEntryPoint
import textinput.MaskTransformationMethod
import com.google.android.material.internal.TextWatcherAdapter

@AndroidEntryPoint
class BankCardFragment : Hilt_BankCardFragment<FragmentBankCardBinding, BankInfoViewModel>() {
    /**
     * The view model is resolved lazily from the grandparent fragment's store, so this fragment
     * shares its instance with siblings; the forced cast throws if the grandparent is missing or
     * is not a `ViewModelStoreOwner`.
     */
    override val viewModel: BankInfoViewModel by lazy {
        ViewModelProvider((parentFragment?.parentFragment as? ViewModelStoreOwner)!!)[BankInfoViewModel::class.java]
    }
    private var showKeyboardOnFocus: Boolean = true

    override fun layout(): Int = R.layout.fragment_bank_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.isEditMode = false
        // Listeners are installed before locking, so the fields are already wired when they are
        // unlocked.
        initCardFields()
        lockFieldsAndClearFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    override fun registerObservers() {
        viewModel.getBankInfoLiveData.observe(this) {
            onGetBankInfoResult(it)
        }
    }

    private fun onGetBankInfoResult(resource: Resource<BankInfoData, Error>?) {
        // Only a result that is not loading resets the submit button set by `onSubmitButtonClick`;
        // a null resource changes nothing.
        if (resource?.isLoading() == false) {
            binding.cardSubmitButton.isLoading = false
            hideKeyboard()
        }
        resource?.doWhen(
            onLoading = {},
            onSuccess = { bankInfo ->
                bankInfo?.cardNumber?.let { cardNumber ->
                    fillCardFields(cardNumber)
                    binding.isEditMode = false
                }
            },
            onFailure = { error ->
                handleError(error)
            }
        )
    }

    private fun clearFocusAndHideKeyboard() {
        activity?.currentFocus?.clearFocus()
        hideKeyboard()
    }

    private fun lockFieldsAndClearFocus() {
        setCardFieldsEnabled(false)
        clearFocusAndHideKeyboard()
    }

    fun onEditButtonClick() {
        binding.editCard1.isEnabled = true
        binding.editCard2.isEnabled = true
        binding.editCard3.isEnabled = true
        binding.editCard4.isEnabled = true
        binding.editCard1.requestFocus()

        binding.isEditMode = true
        // This re-checks completeness at once, because the text watchers only run when the text
        // changes.
        binding.hasValidData = isCardNumberComplete()
    }

    fun onSubmitButtonClick() {
        binding.cardSubmitButton.isLoading = true
        clearFocusAndHideKeyboard()
        lockFieldsAndClearFocus()

        // The number is read after the fields are locked, and it carries the masked characters
        // described at `readCardNumber`.
        viewModel.updateAndGetBankInfo(readCardNumber())
    }

    override fun hasFooterPanel(): Boolean = false

    // The third group is always sent masked, masked digits of the last group are sent as '*'
    private fun readCardNumber(): String {
        // For example, "1234" + "56●●" + "7890" + "4321" gives "123456●●●●●●4321". Every character
        // of the third field becomes ●, and the result is 16 characters only if each field holds
        // four.
        return ("${binding.editCard1.text}" +
            "${binding.editCard2.text}" +
            "${binding.editCard3.text}".replace(".".toRegex(), "\u25CF") +
            "${binding.editCard4.text}".replace('\u25CF', '*')).getToEnglishNumbers()
    }

    private fun initCardFields() {
        @Suppress("DEPRECATION")
        binding.bankCardDescText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(R.string.bank_card_desc), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(getString(R.string.bank_card_desc))
        }

        // This listener is attached to fields 1, 2 and 4 but not 3. `fillCardFields` turns it off
        // while it moves focus programmatically.
        val showKeyboardListener = { _: View, hasFocus: Boolean ->
            if (hasFocus && showKeyboardOnFocus) activity?.let { CommonUtility.showSoftKeyboard(it) }
        }

        binding.editCard1.apply {
            setOnFocusChangeListener(showKeyboardListener)
            addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    binding.hasValidData = isCardNumberComplete()
                    // `count == 1` limits the auto-advance to a single typed character, so a
                    // pasted or set block of four does not move focus.
                    if (s?.length == 4 && count == 1) {
                        binding.editCard2.requestFocus()
                    }
                }
            })
            // A full 16 digit number pasted here is spread over all four fields
            filters = arrayOf(
                InputFilter { source, _, _, dest, dstart, dend ->
                    val proposedLength = source.length + dest.length - (dend - dstart)

                    if (proposedLength == 16) {
                        fillCardFields(source.toString())
                        // Only the first group stays in this field; `fillCardFields` has already
                        // set the others if the text matched its pattern.
                        source.subSequence(0, 4)
                    } else if (proposedLength > 4) {
                        ""
                    } else
                        source
                }
            )
        }

        binding.editCard2.apply {
            setOnFocusChangeListener(showKeyboardListener)
            addTextChangedListener(object : TextWatcherAdapter() {
                // Keeps the first two digits visible and masks the rest
                override fun afterTextChanged(s: Editable) {
                    // The watcher is detached while it rewrites the text, so its own `setText`
                    // does not call it again.
                    removeTextChangedListener(this)
                    val text = s?.toString()

                    if (text != null && text.length > 2) {
                        // For example, "5678" becomes "56●●" with the cursor at the end.
                        val stringBuilder = StringBuilder(text.subSequence(0, 2))
                        for (i in 0 until text.length - 2) {
                            stringBuilder.append('\u25CF')
                        }
                        binding.editCard2.setText(stringBuilder.toString())
                        binding.editCard2.setSelection(stringBuilder.length)
                    }
                    addTextChangedListener(this)
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    binding.hasValidData = isCardNumberComplete()
                    if (s?.length == 4) {
                        binding.editCard3.requestFocus()
                    }
                }
            })
        }

        binding.editCard3.apply {
            // This field's digits are masked only in display; `readCardNumber` masks the text
            // itself.
            transformationMethod = MaskTransformationMethod('\u25CF')
            addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    binding.hasValidData = isCardNumberComplete()
                    if (s?.length == 4) {
                        binding.editCard4.requestFocus()
                    }
                }
            })
            filters = arrayOf(InputFilter.LengthFilter(4))
        }

        binding.editCard4.apply {
            setOnFocusChangeListener(showKeyboardListener)
            addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    binding.hasValidData = isCardNumberComplete()
                }
            })
        }
    }

    private fun isCardNumberComplete(): Boolean {
        // Relies on the joined length alone, not on the characters being digits.
        return readCardNumber().length == 16
    }

    private fun fillCardFields(cardNumber: String) {
        // Groups are four digits, two digits plus any two characters, any four characters, and
        // four digits, which fits the masked form returned by the server. Input that does not
        // match is ignored.
        Regex("(\\d{4})(\\d{2}.{2})(.{4})(\\d{4})").matchEntire(cardNumber)?.groupValues?.let {
            // Filling fields 2 and 3 makes their watchers request focus on the next field, and
            // this flag stops those focus changes from showing the keyboard.
            showKeyboardOnFocus = false

            binding.editCard1.setText(it.getOrNull(1))
            binding.editCard2.setText(it.getOrNull(2))
            binding.editCard3.setText(it.getOrNull(3))
            binding.editCard4.setText(it.getOrNull(4))

            clearFocusAndHideKeyboard()
            showKeyboardOnFocus = true
        }
    }

    private fun setCardFieldsEnabled(value: Boolean) {
        // The cursor is moved to the start of each field before its enabled state changes.
        binding.editCard1.setSelection(0)
        binding.editCard1.isEnabled = value
        binding.editCard2.setSelection(0)
        binding.editCard2.isEnabled = value
        binding.editCard3.setSelection(0)
        binding.editCard3.isEnabled = value
        binding.editCard4.setSelection(0)
        binding.editCard4.isEnabled = value
    }

    companion object
}
