/*
 * Bottom sheet that shows the biker's current credit balance and offers a top-up action. When the
 * view is created, it asks the ViewModel to fetch the balance. The observer handles each Resource
 * state: loading toggles the binding's loading flag, success stores the balance in preferences and
 * shows it, and failure closes the sheet. Top-up logs an event, dismisses the sheet, then calls
 * the optional callback from the constructor.
 */
package com.dorridex.bikerapp.presentation.dashboard.credit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.CurrentBalance
import com.dorridex.bikerapp.databinding.BottomSheetCreditBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.observe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import wf.boxed

@AndroidEntryPoint
class CreditBottomSheet(val onTopUpClick: (() -> Unit)? = null) :
    Hilt_CreditBottomSheet<BottomSheetCreditBinding, CreditBottomSheetVm>() {

    @Inject lateinit var eventManager: EventManager

    override val viewModel: CreditBottomSheetVm by viewModels()

    override fun layout(): Int = R.layout.bottom_sheet_credit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts a new fetch each time the view is created.
        viewModel.updateBikerBalance()
    }

    override fun registerObservers() {
        observe(viewModel.balanceResponse) {
            binding.isLoading = it.isLoading()
            if (it is Resource.Success) {
                val data: CurrentBalance? = it.data
                // A Success without data leaves the displayed credit as it was.
                if (data != null) {
                    val currentBalance = data.currentBalance
                    // Keeps the stored balance in step with the one just fetched.
                    viewModel.prefs.currentBalance.value = currentBalance
                    binding.credit = currentBalance.boxed
                }
            }
            if (it is Resource.Failure) {
                val failure = it.failure
                // Any failure closes the sheet. The state-loss variant lets this work even after
                // the state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    fun navigateToTopUpFragment() {
        eventManager
            .newEvent()
            .append("BottomSheetCredit")
            .append("TopUp button clicked")
            .append("")
            .report()
        // The sheet is dismissed before the caller's callback runs.
        dismissAllowingStateLoss()
        onTopUpClick?.invoke()
    }
}
