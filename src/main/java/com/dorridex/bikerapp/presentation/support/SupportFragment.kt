/*
 * Support screen, shown with a footer panel, that opens the FAQ in a browser tab, navigates to
 * ticketing, or opens the call-confirmation sheet. The ticket entry shows only when CRM is enabled
 * in preferences.
 */
package com.dorridex.bikerapp.presentation.support

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorridex.bikerapp.common.enums.RideType
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.common.extensions.openAsChromeTab
import com.dorridex.bikerapp.databinding.FragmentSupportBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment<FragmentSupportBinding, SupportFragmentViewModel>() {

    override val viewModel: SupportFragmentViewModel by viewModels()
    override fun layout(): Int = R.layout.fragment_support


    override fun hasFooterPanel() = true

    fun onFAQClick() {
        // Falls back to a fixed address when the config or its FAQ URL is missing.
        val url = viewModel.prefs.config.value?.faqUrl ?: "https://help.example/faq/"
        context?.let { url.openAsChromeTab(activity) }
    }

    fun onTicketingClick() {
        navigate(SupportFragmentDirections.navigateSupportToTicketing())
        // Reported after navigating; the last segment falls back to "unknown" when no biker ID is
        // stored.
        eventManager.newEvent()
            .append("Ticketing")
            .append(RideType.OUTRIDE.toString())
            .append("from_" + SupportFragment::class.java.simpleName)
            .append("Click_Ticket")
            .append(viewModel.prefs.bikerId.value ?: "unknown")
            .report()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.groupTicket.isVisible = viewModel.prefs.isCrmEnabled
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
    }

    /**
     * Routes to the confirmation sheet so the user confirms before any call is placed.
     */
    fun callSupport() = findNavController().navigate(R.id.ConfirmCallSupport)
}
