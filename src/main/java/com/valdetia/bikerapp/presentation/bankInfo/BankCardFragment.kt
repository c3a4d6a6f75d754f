/*
 * Shows a bank card number as four input fields and lets the user view, edit and submit it through
 * a shared BankInfoViewModel. On creation the fields are set up and locked; enterEditMode unlocks
 * them, and submitCard locks them again, shows loading and sends the joined number to the view
 * model. Results arrive on bankInfoLiveData: any finished result stops the loading state, success
 * data refills the fields and leaves edit mode, and errors are shown. The keyboardOnFocus flag is
 * shared by every focus listener, so programmatic filling can hold the keyboard back.
 */
package com.valdetia.bikerapp.presentation.bankInfo

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.text.MaskTransformation
import com.valdetia.bikerapp.common.extensions.CardNumberHelper
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.BankInfoData
import com.valdetia.bikerapp.databinding.FragmentBankCardBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.module.architecture.extensions.hideKeyboard
import com.valdetia.module.architecture.extensions.showSoftKeyboard

class BankCardFragment : BikerBaseFragment<FragmentBankCardBinding, BankInfoViewModel>() {

    /**
     * Resolved lazily from the grandparent fragment's ViewModelStore, so this view model lives as
     * long as that fragment rather than this one; the cast is forced with !!, so it throws if the
     * grandparent is missing or is not a store owner.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider((parentFragment?.parentFragment as? ViewModelStoreOwner)!!)[BankInfoViewModel::class.java]
    }

    // Turned off while the fields are filled programmatically so focus changes don't open the keyboard
    private var keyboardOnFocus = true

    private fun clearFocusAndHideKeyboard() {
        activity?.currentFocus?.clearFocus()
        hideKeyboard()
    }

    private fun lockCardFields() {
        setCardFieldsEnabled(false)
        clearFocusAndHideKeyboard()
    }

    private fun enableCardFields() {
        binding.editCard1.isEnabled = true
        binding.editCard2.isEnabled = true
        binding.editCard3.isEnabled = true
        binding.editCard4.isEnabled = true
        binding.editCard1.requestFocus()
        binding.isEditMode = true
        // Submitting is allowed at once if the fields already hold a full number.
        binding.hasValidData = isCardNumberValid()
    }

    private fun getCardNumber(): String {
        val card1 = binding.editCard1.text.toString()
        val card2 = binding.editCard2.text.toString()
        // Every character of the third group is shown as a dot, and a dot in the fourth group
        // becomes an asterisk. For example "1234" + "56ab" + "cdef" + "7890" gives
        // "123456ab●●●●7890" before formatting.
        val card3 = binding.editCard3.text.toString().replace(".".toRegex(), '\u25cf'.toString())
        val card4 = binding.editCard4.text.toString().replace('\u25cf', '*')
        return CardNumberHelper.format(card1 + card2 + card3 + card4)
    }

    private fun isCardNumberValid(): Boolean {
        // Valid only when the formatted number is exactly 16 characters, so an unfilled field
        // makes it invalid.
        return getCardNumber().length == 16
    }

    private fun initCardFields() {
        binding.bankCardDescText.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(getString(R.string.bank_card_desc), Html.FROM_HTML_MODE_LEGACY)
            else {
                @Suppress("DEPRECATION")
                Html.fromHtml(getString(R.string.bank_card_desc))
            }

        val onFocusedAction: (View, Boolean) -> Unit = { _, hasFocus ->
            if (hasFocus && keyboardOnFocus)
                activity?.showSoftKeyboard()
        }

        binding.editCard1.onFocusChangeListener = FocusChangeAdapter(onFocusedAction)
        binding.editCard1.addTextChangedListener(Card1TextWatcher(this, onFocusedAction))
        binding.editCard1.filters = arrayOf(CardNumberFilter(this, onFocusedAction))

        binding.editCard2.onFocusChangeListener = FocusChangeAdapter(onFocusedAction)
        binding.editCard2.addTextChangedListener(
            Card2TextWatcher(
                binding.editCard2,
                this,
                onFocusedAction
            )
        )

        binding.editCard3.transformationMethod = MaskTransformation('\u25cf')
        binding.editCard3.addTextChangedListener(Card3TextWatcher(this))
        // The third field takes at most four characters and is shown masked.
        binding.editCard3.filters = arrayOf(InputFilter.LengthFilter(4))
        binding.editCard4.onFocusChangeListener = FocusChangeAdapter(onFocusedAction)
        binding.editCard4.addTextChangedListener(Card4TextWatcher(this, onFocusedAction))
    }

    private fun handleBankInfoResult(resource: Resource<BankInfoData, Error>?) {
        // A null or still-loading resource leaves the button spinning; any other state ends it.
        if (resource != null && !resource.isLoading()) {
            binding.cardSubmitButton.setLoading(false)
            hideKeyboard()
        }
        resource?.doWhen(
            {},
            {
                // Success without a card number keeps the current fields and mode.
                if (it != null && it.cardNumber != null) {
                    fillCardFields(it.cardNumber!!)
                    binding.isEditMode = false
                }
            },
            {
                showError(it)
            })
    }

    private fun fillCardFields(cardNumber: String) {
        // Splits 16 characters into 4 digits, 2 digits plus any 2, any 4, then 4 digits;
        // "123456xxxxxx7890" fills "1234", "56xx", "xxxx", "7890". A string that does not match
        // leaves the fields untouched.
        Regex("(\\d{4})(\\d{2}.{2})(.{4})(\\d{4})").matchEntire(cardNumber)?.groupValues?.let {
            keyboardOnFocus = false
            binding.editCard1.setText(it.getOrNull(1))
            binding.editCard2.setText(it.getOrNull(2))
            binding.editCard3.setText(it.getOrNull(3))
            binding.editCard4.setText(it.getOrNull(4))
            clearFocusAndHideKeyboard()
            keyboardOnFocus = true
        }
    }

    private fun setCardFieldsEnabled(isEnabled: Boolean) {
        // The cursor is reset to the start of each field before its enabled state changes.
        binding.editCard1.setSelection(0)
        binding.editCard1.isEnabled = isEnabled

        binding.editCard2.setSelection(0)
        binding.editCard2.isEnabled = isEnabled

        binding.editCard3.setSelection(0)
        binding.editCard3.isEnabled = isEnabled

        binding.editCard4.setSelection(0)
        binding.editCard4.isEnabled = isEnabled
    }

    fun enterEditMode() {
        enableCardFields()
    }

    fun submitCard() {
        // Steps run in order: loading starts, the fields are locked, then the number is read from
        // them and sent.
        binding.cardSubmitButton.setLoading(true)
        clearFocusAndHideKeyboard()
        lockCardFields()
        viewModel.updateBankCard(getCardNumber())
    }


    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    override fun layout(): Int = R.layout.fragment_bank_card

    /**
     * Returning false leaves back presses to the default handling.
     */
    override fun isBackHandled(): Boolean = false

    override fun getViewModel(): BankInfoViewModel = viewModelLazy.value

    override fun registerObservers() {
        // Observing with the fragment itself as owner keeps results arriving for the fragment's
        // lifetime, not just its view's.
        viewModel.bankInfoLiveData.observe(this, this::handleBankInfoResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in view mode with locked fields until enterEditMode is called.
        binding.isEditMode = false
        initCardFields()
        lockCardFields()
    }
}
