/*
 * Support screen that links to the FAQ, to a call-support confirmation sheet and, when prefs
 * enable ticketing, to a ticket screen. Taking the ticket path also sends an analytics event whose
 * parts are appended in a fixed order before it is sent.
 */
package com.valdetia.bikerapp.presentation.support

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.RideType
import com.valdetia.bikerapp.common.extensions.navigateTo
import com.valdetia.bikerapp.common.extensions.openUrl
import com.valdetia.bikerapp.common.util.event.AnalyticsEvent
import com.valdetia.bikerapp.databinding.FragmentSupportBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment

class SupportFragment : BikerBaseFragment<FragmentSupportBinding, SupportViewModel2>() {
    override val viewModel: SupportViewModel2 by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ticketing flag is read once, when the view is created, so a later change shows only
        // after the view is rebuilt.
        binding.groupTicket.visibility =
            if (viewModel.prefs.isTicketingEnabled()) View.VISIBLE else View.GONE

        binding.toolbar.setNavigationOnClickListener { goBack() }
    }

    override fun layout(): Int = R.layout.fragment_support

    override val isBackHandled: Boolean
        get() = true

    @Suppress("UNUSED")
    fun openFaq() {
        // Uses the same config-then-resource fallback as the confirmation sheet, but stays open
        // because this is a full screen.
        val url = viewModel.prefs.config.value?.faqUrl ?: getString(R.string.support_faq_url)
        openUrl(url)
    }

    @Suppress("UNUSED")
    fun navigateToConfirmCallSupport() {
        // Navigates by destination id rather than generated directions, so no arguments are
        // passed.
        findNavController().navigate(
            R.id.ConfirmCallSupport
        )
    }

    // Opens the ticketing screen and reports the click
    fun trackTicketClick() {
        navigateTo(SupportFragmentDirections.actionSupportToTicket())
        // Parts go in as category, ride type, source screen, action and biker id. For example, the
        // source part is "from_SupportFragment", and the id part becomes "unknown" when no biker
        // id is stored.
        val event: AnalyticsEvent = analytics.newEvent()
        event.append("Ticketing")
        event.append(RideType.OUTRIDE.toString())
        event.append("from_${SupportFragment::class.java.simpleName}")
        event.append("Click_Ticket")
        event.append(viewModel.prefs.bikerId.value ?: "unknown")
        event.send()
    }
}
