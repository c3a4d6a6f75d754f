/*
 * Lets a rider either call support or check the current order's tickets, then opens a ticket
 * screen based on the answer. getTicketsForOrder shows loading and asks SupportViewModel for the
 * lookup. The result comes back through ticketResponse, which registerObservers watches; it
 * navigates by status code and then closes the sheet. callSupport dials directly and reports a
 * tracking event. Both orderId and customerRefId come from the argument bundle that newInstance
 * builds.
 */
package com.dorridex.bikerapp.presentation.orderflow.support

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorridex.bikerapp.common.extensions.dialSupport
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.databinding.BottomSheetSupportBinding
import com.dorridex.bikerapp.presentation.orderflow.OrderFlowFragment
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkUtils
import deeplink.DeepLinks
import javax.inject.Inject

@AndroidEntryPoint
class SupportBottomSheet : Hilt_SupportBottomSheet<BottomSheetSupportBinding, SupportViewModel>() {

    /**
     * This is null only when no arguments were set; Bundle.getLong returns 0 for a missing key, so
     * a bundle without "orderId" gives 0, not null.
     */
    val orderId: Long? by lazy { arguments?.getLong("orderId") }
    val customerRefId: String? by lazy { arguments?.getString("customerRefId") }

    @Inject
    lateinit var eventManager: EventManager

    override val viewModel: SupportViewModel by viewModels()
    override fun layout() = R.layout.bottom_sheet_support

    override fun registerObservers(): Unit = with(viewModel) {
        ticketResponse { response ->
            when (response) {
                is Resource.Success -> {
                    // A 404 leads to picking a ticket category and a 409 to the ticket inbox; any
                    // other code, or null data, only closes the sheet.
                    when (response.data?.statusCode) {
                        "404" -> openTicketCategory()
                        "409" -> openTicketInbox()
                    }
                    dismissAllowingStateLoss()
                }
                is Resource.Failure -> {
                    // Loading is cleared only on failure, because success closes the sheet
                    // instead.
                    binding.isLoading = false
                    handleErrorOnActivity(response.failure)
                    dismissAllowingStateLoss()
                }
                else -> Unit
            }
        }
    }

    private fun openTicketCategory() {
        val dl = DeepLinks.ticketCategoryDeepLink(orderId, customerRefId)
        findNavController().navigate(DeepLinkUtils.getNormalizedDeepLink(dl.toUri()))
        dismissAllowingStateLoss()
    }

    private fun openTicketInbox() {
        val dl = DeepLinks.ticketInboxDeepLink(orderId)
        findNavController().navigate(DeepLinkUtils.getNormalizedDeepLink(dl.toUri()))
        dismissAllowingStateLoss()
    }

    fun callSupport() {
        context?.dialSupport()
        dismissAllowingStateLoss()
        eventManager.newEvent().append("Ticketing")
            .append("InRide")
            .append("from_${OrderFlowFragment::class.java.simpleName}")
            .append("Click_Call")
            .append(viewModel.prefs.bikerId.value ?: "unknown")
            .report()
    }

    fun getTicketsForOrder() {
        binding.isLoading = true
        viewModel.getTicketsForOrder(orderId)
    }

    companion object {
        fun newInstance(orderId: Long, customerRefId: String?) = SupportBottomSheet().apply {
            // These keys must match the ones the lazy orderId and customerRefId properties read.
            arguments = bundleOf(
                "orderId" to orderId,
                "customerRefId" to customerRefId
            )
        }
    }
}
