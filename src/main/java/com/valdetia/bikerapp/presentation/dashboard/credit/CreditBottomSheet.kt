/*
 * Bottom sheet that asks its view model for the biker's balance as soon as its view is created,
 * then renders the result. A loading result shows a progress state. A success stores the balance
 * in preferences and binds it, and a failure closes the sheet.
 */
package com.valdetia.bikerapp.presentation.dashboard.credit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valdetia.baraneh.fragments.observe
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.event.EventTracker
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.databinding.BottomSheetCreditBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import org.koin.android.ext.android.inject

class CreditBottomSheet :
    BikerBaseBottomSheet<BottomSheetCreditBinding, CreditBottomSheetVm>() {

    override val viewModel: CreditBottomSheetVm by viewModels()

    private val eventManager: EventTracker by inject()
    val prefs: AppPreferences by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh request is made each time the view is created.
        viewModel.updateBikerBalance()
    }

    override fun registerObservers() {
        // Each Resource case is checked on its own, so a value matching none of them leaves the
        // binding unchanged.
        observe(viewModel.balance) {
            if (it is Resource.Loading) {
                binding.isLoading = true
            }
            if (it is Resource.Success) {
                binding.isLoading = false
                // When a success has null data, only the loading flag is cleared; the shown and
                // stored credit keep their earlier values.
                it.data?.let { currentBalance ->
                    val c = currentBalance.currentBalance
                    prefs.credit().value = c
                    binding.credit = c
                }
            }
            if (it is Resource.Failure) {
                it.failure
                // dismissAllowingStateLoss closes the sheet even when the failure arrives after
                // state has been saved, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun layout() = R.layout.bottom_sheet_credit
}
