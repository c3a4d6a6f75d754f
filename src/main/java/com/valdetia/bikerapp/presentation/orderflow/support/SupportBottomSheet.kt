/*
 * Shows a support sheet for an order, asks SupportViewModel whether an active ticket exists, and
 * routes the rider by the answer. loadSupportStatus sets the loading flag and starts the fetch.
 * registerObservers takes the result, opens a support chat deep link where the status calls for
 * one, and closes the sheet. trackSupportCall instead starts a support call and sends a tracking
 * event.
 */
package com.valdetia.bikerapp.presentation.orderflow.support

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.callSupport
import com.valdetia.bikerapp.common.navigation.DeepLinks
import com.valdetia.bikerapp.common.util.event.EventTracker
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.databinding.BottomSheetSupportBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import com.valdetia.bikerapp.presentation.orderflow.OrderFlowFragment
import org.koin.android.ext.android.inject

class SupportBottomSheet : BikerBaseBottomSheet<BottomSheetSupportBinding, SupportViewModel>() {
    override val viewModel: SupportViewModel by viewModels()
    override fun layout(): Int = R.layout.bottom_sheet_support

    /**
     * Read lazily from the arguments that newInstance sets. getLong gives 0 when arguments exist
     * but lack the key, so this is null only when there are no arguments.
     */
    val orderId: Long? by lazy { arguments?.getLong("orderId") }
    val customerRefId: String? by lazy { arguments?.getString("customerRefId") }
    val eventTracker: EventTracker by inject()

    override fun registerObservers() {
        // Handles each result the view model publishes after fetchActiveTicket.
        viewModel.resultLiveData.invoke {
            when (it) {
                is Resource.Success -> {
                    // A "404" status opens the chat with the customer reference, and a "409" opens
                    // it by order alone. Any other code navigates nowhere, and the sheet closes on
                    // every success.
                    when(it.data?.statusCode) {
                        "404" -> navigateWithCustomerRef()
                        "409" -> navigateByOrderId()
                        else ->{}
                    }
                    dismissAllowingStateLoss()
                }

                is Resource.Failure -> {
                    // Only the failure path resets the loading flag.
                    binding.isLoading = false
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun navigateWithCustomerRef() {
        findNavController().navigate(DeepLinks.supportChat(orderId, customerRefId).toUri())
        dismissAllowingStateLoss()
    }

    private fun navigateByOrderId() {
        val uri = DeepLinks.supportChatByOrder(orderId).toUri()
        findNavController().navigate(uri)
        dismissAllowingStateLoss()
    }

    /**
     * The call starts first; the event segments below are appended in this order, ending with the
     * biker id or "unknown".
     */
    fun trackSupportCall() {
        context?.callSupport()
        dismissAllowingStateLoss()
        eventTracker.newEvent().apply {
            append("Ticketing")
            append("InRide")
            append("from_${OrderFlowFragment::class.java.simpleName}")
            append("Click_Call")
            append(viewModel.prefs.bikerId.value ?: "unknown")
        }.send()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Writes to binding, so the view must exist; the outcome arrives through the observer set up
     * in registerObservers.
     */
    fun loadSupportStatus() {
        binding.isLoading = true
        viewModel.fetchActiveTicket(orderId)
    }

    companion object {
        fun newInstance(
            orderId: Long,
            customerRefId: String?
        ): SupportBottomSheet {
            // Stores both values under the keys the lazy properties read.
            return SupportBottomSheet().apply {
                arguments = bundleOf(
                    "orderId" to orderId,
                    "customerRefId" to customerRefId
                )
            }
        }

    }
}
