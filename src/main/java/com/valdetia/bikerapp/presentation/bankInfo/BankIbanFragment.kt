/*
 * Shows the bank account holder name and the IBAN digit field, keeps the submit button enabled
 * only while both are valid, and sends them to a BankInfoViewModel it shares with its grandparent
 * fragment. A submit turns on the button spinner, and the bank info observer turns it off when a
 * non-loading result arrives, then shows the saved data and leaves edit mode or shows the error.
 * Bank choice goes through a bottom sheet whose callback stores the bank model and shows its
 * title.
 */
package com.valdetia.bikerapp.presentation.bankInfo

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.isValidIban
import com.valdetia.bikerapp.common.extensions.normalizeDigits
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.BankModel
import com.valdetia.bikerapp.data.model.response.BankInfoData
import com.valdetia.bikerapp.databinding.FragmentBankIbanBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.module.architecture.extensions.hideKeyboard

class BankIbanFragment : BikerBaseFragment<FragmentBankIbanBinding, BankInfoViewModel>() {

    @Suppress("SpreadOperator", "MagicNumber")
    private val ibanRegex = Regex("(IR)?(\\d{0,24})")

    // Shared with the fragment two levels up, which hosts the tabs
    override val viewModel: BankInfoViewModel by lazy {
        // A missing grandparent makes store null, so the !! throws on first access to viewModel.
        val store = parentFragment?.parentFragment as? ViewModelStoreOwner
        ViewModelProvider(store!!)[BankInfoViewModel::class.java]
    }

    override fun layout(): Int = R.layout.fragment_bank_iban

    override fun isFlagEnabled(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ibanShebaNumberEditText.setFilters(
            arrayOf(
                // Keeps only the digit part when the input carries an IR prefix
                InputFilter { source, start, end, dest, dstart, dend ->
                    val groups = ibanRegex.matchEntire(source)?.groupValues
                    // The filter sees each inserted chunk, not the whole field: pasting "IR1234"
                    // inserts "1234". A chunk with other letters, or more than 24 digits, does not
                    // match and is inserted as typed.
                    groups?.getOrNull(2)?.normalizeDigits() ?: source
                }
            )
        )
        // A bank list sheet the system recreated with this fragment gets its callback again.
        childFragmentManager.fragments.filterIsInstance<BankListBottomSheet>()
            .forEach { it.onBankSelected = ::onBankChosen }
    }

    override fun registerObservers() {
        viewModel.getBankInfoLiveData().observe(
            this,
            Observer {
                handleBankInfoResult(it)
            }
        )
    }

    private fun getBankAccountName(): String {
        return binding.ibanBankAccountNameEditText.text.toString()
    }

    private fun getShebaNumber(): String {
        // The field holds only digits after the filter, so the country prefix is added back here
        // before validation and submission.
        return "IR${binding.ibanShebaNumberEditText.text.toString()}".normalizeDigits()
    }

    private fun handleBankInfoResult(it: Resource<BankInfoData, Error>?) {
        it?.let {
            // Only a finished result clears the spinner, so a loading emission leaves the one set
            // by submitBankInfo running.
            if (!it.isLoading) {
                binding.ibanSubmitButton.setLoading(false)
                hideKeyboard(this)
            }
        }
        // The bank data lambda replaces the bound info and switches the form back to read-only.
        // The error lambda passes the error to showError.
        it?.doWhen({ }, { bankData ->
            binding.bankAccountInfo = bankData
            binding.isEditMode = false
        }, { error -> showError(error) })
    }

    /**
     * Reads both fields again rather than using text, so a change in either field can call this to
     * refresh the button.
     */
    fun onIbanTextChanged(text: CharSequence) {
        binding.enableSubmit =
            getBankAccountName().isNotEmpty() && getShebaNumber().isValidIban()
    }

    fun enableEditMode() {
        binding.isEditMode = true
    }

    fun submitBankInfo() {
        hideKeyboard(this)
        binding.ibanSubmitButton.setLoading(true)
        viewModel.updateBankHolderAndIban(getBankAccountName(), getShebaNumber())
    }

    fun openBankList() {
        // This can be null when no bank is chosen yet. The sheet gets it to know the current
        // selection.
        val bankModelId = viewModel.getBankModel()?.id
        val sheet = BankListBottomSheet.newInstance(bankModelId, ::onBankChosen)
        sheet.show(childFragmentManager)
    }

    private fun onBankChosen(bankModel: BankModel) {
        viewModel.setBankModel(bankModel)
        // Only the title is shown. The full model stays in the view model for later use.
        binding.ibanBankEditText.setText(bankModel.title)
    }
}
