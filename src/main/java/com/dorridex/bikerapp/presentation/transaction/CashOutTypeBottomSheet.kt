/*
 * Bottom sheet where the user picks instant or daily cash-out, with the pending choice kept in the
 * activity-scoped TransactionFragmentVM that its host also sees. On creation it asks the view
 * model to load the saved bank info. The observer for that info then sets the starting selection,
 * falling back to instant when no type is stored. The two checkboxes act as a mutually exclusive
 * pair, and each pick flags whether it differs from the stored type. updateCashOutType sends the
 * pending choice to the view model, and the sheet closes itself when the view model signals
 * closeTheBottomSheet.
 */
package com.dorridex.bikerapp.presentation.transaction

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.dorridex.bikerapp.databinding.BottomSheetCashOutTypeBinding
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashOutTypeBottomSheet : Hilt_CashOutTypeBottomSheet<BottomSheetCashOutTypeBinding, TransactionFragmentVM>() {

    override fun layout(): Int = R.layout.bottom_sheet_cash_out_type

    override val viewModel: TransactionFragmentVM by activityViewModels()
    /**
     * One dialog instance is reconfigured and shown again each time the instant cash-out info is
     * needed.
     */
    private var messageBottomSheet = GeneralMessageBottomSheet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getBankInfoFromPrefs()
        bindListeners()
    }

    override fun registerObservers() {
        super.registerObservers()
        viewModel.closeTheBottomSheet.invoke {
            if (it == true) {
                // Allowing state loss lets the sheet close even if the signal arrives after the
                // activity has saved its state.
                dismissAllowingStateLoss()
            }
        }

        viewModel.bankInfoDataLiveData.invoke {
            // A null bank info or a null cashoutType both yield "INSTANT", so the instant option
            // starts checked.
            val cashoutType = it?.cashoutType ?: CashOutMethodEnum.INSTANT.name
            viewModel.cashOutType = cashoutType
            binding.isInstantCashOutType = cashoutType == CashOutMethodEnum.INSTANT.name
        }

        viewModel.isChangePaymentTypeLoadingLiveData.invoke {
            binding.submitButton.isLoading = it == true
        }
    }
    private fun isPaymentTypeChanged(): Boolean {
        // Compares the stored type with the pending one. If no bank info is loaded, null differs
        // from any choice, so for example null vs "INSTANT" counts as changed.
        return viewModel.bankInfoDataLiveData.value?.cashoutType != viewModel.cashOutType
    }
    private fun bindListeners() {
        binding.instantCashOut.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.cashOutType = CashOutMethodEnum.INSTANT.name
                // Unchecking the other box fires its listener with isChecked false, which does
                // nothing, so the two listeners never loop.
                binding.dailyCashOut.isChecked = false
                binding.isPaymentTypeChanged = isPaymentTypeChanged()
                // The info message appears automatically only the first time instant is picked,
                // because the pref is set right after showing it.
                if (!viewModel.checkClickOnInstantCashOutPrefs()) {
                    showInfoMessage()
                    viewModel.setClickOnInstantCashOutPrefs()
                }
            }
        }

        binding.dailyCashOut.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.cashOutType = CashOutMethodEnum.DAILY.name
                binding.instantCashOut.isChecked = false
                binding.isPaymentTypeChanged = isPaymentTypeChanged()
            }
        }
        binding.information.setOnClickListener {
            showInfoMessage()
        }
    }
    private fun showInfoMessage() {
        messageBottomSheet.config(
            icon = R.drawable.cash_fast,
            title = viewModel.getInstantCashOutMethodLiveData.value?.title,
            message = viewModel.getInstantCashOutMethodLiveData.value?.notes,
            yesBtn = BottomSheetButton.blue(R.string.shift_understood) {
                dismissInfoMessage(messageBottomSheet, it)
            }
        )
        messageBottomSheet.show(childFragmentManager)
    }

    private fun dismissInfoMessage(messageBottomSheet: GeneralMessageBottomSheet, it: View) {
        messageBottomSheet.dismissAllowingStateLoss()
    }

    /**
     * Sends whichever type the checkboxes last set, or the one seeded from bank info if the user
     * changed nothing.
     */
    fun updateCashOutType() {
        viewModel.updateCashOutType(viewModel.cashOutType)
    }
}
