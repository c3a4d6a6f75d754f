/*
 * Shows and edits the user's bank IBAN (sheba) number through a BankInfoViewModel that belongs to
 * the grandparent fragment, so its state is shared with that screen. On view creation the fragment
 * asks for the wallet config, sets the country prefix label and installs an input filter on the
 * number field. Observers then react to three streams: the bank info result, the update-success
 * event and the instant cash-out method. The full IBAN is the prefix label plus the typed digits.
 * Each text change re-checks it to enable submit, and submit sends it together with the raw typed
 * text.
 */
package com.dorridex.bikerapp.presentation.bankInfo

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dorridex.bikerapp.common.extensions.isValidIBAN
import com.dorridex.bikerapp.common.extensions.setCursorToTextInputEditText
import com.dorridex.bikerapp.common.extensions.snackBarSuccess
import com.dorridex.bikerapp.common.extensions.getToEnglishNumbers
import com.dorridex.bikerapp.common.util.isKeyboardShown
import com.valdetia.bikerapp.data.model.BankModel
import com.dorridex.bikerapp.data.model.response.configData.wallet.CashOutMethod
import com.dorridex.bikerapp.databinding.FragmentBankIbanBinding
import com.dorridex.bikerapp.presentation.bankInfo.adapter.BankListItemCell
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.extensions.hideKeyboard
import com.valdetia.biker.util.CommonUtility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankIbanFragment :
    Hilt_BankIbanFragment<FragmentBankIbanBinding, BankInfoViewModel>() {

    /**
     * Group 2 holds the digits after an optional prefix. The pattern is a var because
     * setupIbanType may replace it, and it must do so before the Regex is built in onViewCreated.
     */
    private var ibanRegexPattern = "(IR)?(\\d{0,24})"
    private var messageBottomSheet = GeneralMessageBottomSheet()
    override fun layout(): Int = R.layout.fragment_bank_iban

    // Shared with the grandparent fragment
    override val viewModel: BankInfoViewModel by lazy {
        // Resolved lazily on first access. The !! throws if there is no grandparent fragment or it
        // is not a ViewModelStoreOwner.
        val owner = parentFragment?.parentFragment as? ViewModelStoreOwner
        ViewModelProvider(owner!!).get(BankInfoViewModel::class.java)
    }

    private val bankListAdapter = AppGenericAdapter()
    private var editModeState: MutableState<Boolean> = mutableStateOf(true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getWalletConfig()

        setupIbanType()

        // Built after setupIbanType so any pattern swap is already in place.
        val ibanRegex = Regex(ibanRegexPattern)
        binding.ibanShebaNumberEditText.filters = arrayOf(
            InputFilter { source, start, endIgnored, _, _, _ ->
                val matchResult = ibanRegex.matchEntire(source)
                // On a match the prefix is dropped and only the digits are kept, so pasting
                // "IR123" inserts "123". Input that does not match is returned unchanged.
                val digits = matchResult?.groupValues?.getOrNull(2)
                digits?.getToEnglishNumbers() ?: source
            }
        )

        // The field stays locked until the end icon is tapped.
        binding.isShebaEditTextEnable = false

        setupListeners()
    }

    override fun registerObservers() {
        viewModel.getBankInfoLiveData.observe(this) { result ->
            if (result != null && !result.isLoading()) {
                binding.ibanEditButton.isLoading = false
                hideKeyboard()
            }

            // The first callback ignores loading. The second shows the returned account and leaves
            // edit mode, which also disables submit through onBankInfoTextChange.
            result?.doWhen({}, {
                binding.bankAccountInfo = it
                binding.isEditMode = false
            }, {
                // A 409 shows a confirm sheet with the server message; its OK button resubmits the
                // same input.
                if(it.errorCode == 409){
                    showConfirmDialog(
                        title = getString(R.string.alert_dialog_title_failed),
                        message = it.message
                    )
                }else{
                    handleError(it)
                }
            })
        }

        viewModel.updateBankInfoLiveData {
            view?.let { _view ->
                _view.snackBarSuccess(getString(R.string.sheba_number_success), 3000)
            }
        }

        viewModel.instantCashOutMethodLiveData { cashOutMethod ->
            binding.instantCashOutMethod = cashOutMethod
            cashOutMethod?.let { bindBankSections(it) }
            bindEligibleBanks(cashOutMethod?.eligibleBanks)
        }
    }

    private fun setupIbanType() {
        // Sets the prefix label. The IQ branch also switches the regex to accept an IQ prefix.
        when (IBAN.IR.name) {
            IBAN.IR.name -> binding.ibanTextView.setText(IBAN.IR.name)
            else -> {
                binding.ibanTextView.setText(IBAN.IQ.name)
                ibanRegexPattern = "(IQ)?(\\d{0,24})"
            }
        }
    }

    private fun bindEligibleBanks(eligibleBanks: List<BankModel>?) {
        // Titles are joined with a bare comma, for example "A,B". A null list binds null.
        binding.eligibleBanks = eligibleBanks?.map { bankModel ->
            bankModel.title
        }?.joinToString(",")
    }

    private fun bindBankSections(cashOutMethod: CashOutMethod) {
        cashOutMethod.eligibleBanks?.let { eligibleBanks ->
            bankListAdapter.sections.clear()
            val bankType = bankListAdapter.viewType(BankListItemCell::class.java, true)
            val sections = eligibleBanks.map { bankModel ->
                Section(bankType, bankModel, null)
            }
            bankListAdapter.sections.addAll(sections)
            bankListAdapter.notifyDataSetChanged()
            binding.bankListRecyclerView.adapter = bankListAdapter
        }
    }

    private fun showConfirmDialog(
        title: String,
        message: String?,
    ) {
        messageBottomSheet.config(
            R.drawable.cash_fast,
            title,
            message,
            BottomSheetButton.blue(R.string.ok) {
                // Resubmits before dismissing, reusing whatever is still in the field.
                onIbanSubmitButtonClick()
                messageBottomSheet.dismissAllowingStateLoss()
            },
            BottomSheetButton.silver(R.string.cancel) {
                messageBottomSheet.dismissAllowingStateLoss()
                // Cancel discards the input and clears the prefs flag.
                binding.ibanShebaNumberEditText.text?.clear()
                prefs.isUpdateBankInfoForce = false
            },
            false,
            false
        )
        messageBottomSheet.show(childFragmentManager)
    }

    private fun setupListeners() {

        binding.tilIban.setEndIconOnClickListener {
            binding.ibanShebaNumberEditText.text?.clear()
            binding.isEditMode = true
            binding.isShebaEditTextEnable = true
            CommonUtility.showSoftKeyboard(requireActivity())
            binding.ibanShebaNumberEditText.setCursorToTextInputEditText()
        }

        // Runs on every layout pass, so the binding follows the keyboard opening and closing.
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener {
            binding.isKeyboardShown = binding.root.isKeyboardShown()
        }
    }

    fun onBankInfoTextChange(text: CharSequence) {
        val bankIBAN = getFullIban()
        // Submit is enabled only while editing and when prefix plus digits pass isValidIBAN.
        binding.enableSubmit = bankIBAN.isValidIBAN() && binding.isEditMode
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    fun onIbanSubmitButtonClick() {
        hideKeyboard()
        binding.ibanEditButton.isLoading = true
        // The sheba number is sent as typed, while the IBAN goes through getToEnglishNumbers.
        val shebaNumber = getShebaNumber()
        val bankIBAN = getFullIban()
        viewModel.updateAndGetBankInfo(shebaNumber, bankIBAN)
    }

    private fun getShebaNumber(): String {
        return binding.ibanShebaNumberEditText.text.toString()
    }

    private fun getFullIban(): String {
        // A label "IR" with text "1234" gives "IR1234".
        val bankIBAN = "${binding.ibanTextView.text}${binding.ibanShebaNumberEditText.text}"
        return bankIBAN.getToEnglishNumbers()
    }

    override fun hasFooterPanel(): Boolean {
        return false
    }
}
