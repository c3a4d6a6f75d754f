/*
 * Shows the offer options sheet backed by OfferOptionsViewModel, mirroring its request result in
 * the layout's loading flag and passing failures to handleErrorOnRoot; it also opens the
 * connectivity troubleshoot screen.
 */
package com.valdetia.bikerapp.presentation.dashboard.options

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.databinding.BottomSheetOfferOptionsBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet

class OfferOptionsBottomSheet :
    BikerBaseBottomSheet<BottomSheetOfferOptionsBinding, OfferOptionsViewModel>() {
    override val viewModel by viewModels<OfferOptionsViewModel>()

    override fun layout() = R.layout.bottom_sheet_offer_options

    override fun registerObservers() {
        viewModel.resultLiveData  .observe(viewLifecycleOwner) {
            // The loading flag is recomputed on every emission, so a success or failure clears it
            // before the when branch runs.
            binding.setLoading(it is Resource.Loading)

            when (it) {
                is Resource.Loading -> Unit
                is Resource.Success -> Unit
                is Resource.Failure -> handleErrorOnRoot(it.failure)
            }
        }
    }

    fun navigateToConnectivityTroubleshoot() {
        findNavController().navigate(R.id.connectivityTroubleshootFragment)
    }
}
