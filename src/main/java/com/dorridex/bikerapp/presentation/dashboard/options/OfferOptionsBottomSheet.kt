/*
 * Shows the offer options sheet and mirrors its view model's request states in the binding.
 * Loading flags are set from the classification and auto-accept responses, and failed responses go
 * to handleError. When the view model asks for a warning, a confirmation sheet appears, and
 * confirming it asks the view model to turn auto-accept off. The view model is told to update its
 * flag once the binding exists.
 */
package com.dorridex.bikerapp.presentation.dashboard.options

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.databinding.BottomSheetOfferOptionsBinding
import com.dorridex.bikerapp.presentation.BikerBaseBottomSheet
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.valdetia.baraneh.fragments.observe
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfferOptionsBottomSheet :
    Hilt_OfferOptionsBottomSheet<BottomSheetOfferOptionsBinding, OfferOptionsViewModel>() {

    private val warningTitle by lazy {
        getString(R.string.turning_off_autoaccept_title)
    }

    /**
     * Only the confirm button changes state. Close just dismisses the sheet, so auto-accept stays
     * as it was.
     */
    private fun showWarningDialog(warningMessage: String) {
        GeneralMessageBottomSheet()
            .apply {
                isBottomSheetCancelable = false
                config(
                    icon = R.drawable.ic_info_red,
                    title = warningTitle,
                    message = warningMessage,
                    yesBtn = GeneralMessageBottomSheet.BottomSheetButton.blue(
                        R.string.confirm
                    ) {
                        dismissAllowingStateLoss()
                        // Inside apply, plain this is the message sheet, so the label sends the
                        // call to this fragment's view model.
                        this@OfferOptionsBottomSheet.viewModel.changeAutoAcceptStateApiCallMethod(false)
                    },
                    noBtn = GeneralMessageBottomSheet.BottomSheetButton.silver(
                        R.string.close
                    ) {
                        dismissAllowingStateLoss()
                    },
                    false,
                )
            }
            .show(childFragmentManager)
    }


    override fun registerObservers() {
        // While the response is Loading the binding shows loading, and any other state clears it.
        viewModel.changeBikerClassificationResponseLiveData.observe(viewLifecycleOwner) { response ->
            binding.loading = response is Resource.Loading
            if (response is Resource.Failure) {
                handleError(response.failure)
            }
        }

        viewModel.autoAcceptResponseLiveData { it ->
            binding.setAutoAcceptLoading(it is Resource.Loading)
            if (it is Resource.Failure) {
                handleError(it.failure)
            }
        }
        // The event is a pair of a flag and a message, and the dialog opens only when the flag is
        // true.
        observe(viewModel.openWarningBottomSheet) { (success, warningMessage) ->
            if (success){
                showWarningDialog(warningMessage)
            }
        }
    }


    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        viewModel.updateFlag()
    }

    override fun layout(): Int {
        return R.layout.bottom_sheet_offer_options
    }

    override val viewModel: OfferOptionsViewModel by viewModels()

    fun onCheckConnectivityClick() {
        // Opens the connectivity troubleshooting destination from this sheet's nav controller.
        findNavController().navigate(R.id.connectivityTroubleshootFragment)
    }
}
