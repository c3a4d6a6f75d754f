/*
 * Shows a three-tab pager of ticket lists, one tab per ticket status, and asks the shared view
 * model to load tickets once the view exists. The view model is scoped to the ticketing navigation
 * graph, so any screen in that graph that requests it gets the same instance. Navigation requests
 * posted to that view model are observed here and carried out by this fragment. The tab titles and
 * the pages are each chosen by position, so both mappings must keep the same order.
 */
package com.dorridex.bikerapp.presentation.ticketing.inbox

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorridex.bikerapp.common.enums.TicketStatus
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.databinding.FragmentInboxPagerBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxPagerFragment : Hilt_InboxPagerFragment<FragmentInboxPagerBinding, InboxViewModel>() {

    override fun layout(): Int = R.layout.fragment_inbox_pager

    /**
     * The instance lives as long as the navigation_ticketing graph's back stack entry, not just
     * this fragment.
     */
    override val viewModel: InboxViewModel by hiltNavGraphViewModels(R.id.navigation_ticketing)

    override fun hasFooterPanel(): Boolean = false

    override fun registerObservers() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view does not register the observer twice.
        viewModel.getNavigateLiveData().observe(viewLifecycleOwner, ::navigationObserver)
    }

    val args by navArgs<InboxPagerFragmentArgs>()

    // An orderId of 0 means no order was passed, so all tickets are requested.
    fun getOrderId() =
        if (args.orderId != 0L)
            args.orderId
        else
            null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // This runs on every view creation, including a return from the back stack, so tickets are
        // fetched again each time. For example, orderId 0 becomes null here, and all tickets are
        // requested.
        viewModel.getTickets(orderId = getOrderId())
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        val pagerAdapter =
            PagerAdapter(this)
        binding.pager.adapter = pagerAdapter
        // Tabs are titled by position through configureTab, which must match the status order used
        // in createFragment.
        TabLayoutMediator(binding.tabLayout, binding.pager, ::configureTab).attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 is active, 1 is resolved, and any other position falls through to canceled.
        val title = when(position) {
            0 -> getString(R.string.ticketing_title_active_ticket_tab)
            1 -> getString(R.string.ticketing_title_resolved_ticket_tab)
            else -> getString(R.string.ticketing_title_canceled_ticket_tab)
        }
        tab.text = title
    }

    private fun navigationObserver(directions: NavDirections) = navigate(directions)

    private inner class PagerAdapter(
        fa: Fragment
    ) : FragmentStateAdapter(fa) {
        // Three pages match the three status cases in createFragment and configureTab.
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            val ticketStatus = when(position) {
                0 -> TicketStatus.ACTIVE
                1 -> TicketStatus.RESOLVED
                else -> TicketStatus.CANCELED
            }
            return InboxListFragment().apply {
                 arguments = Bundle().apply {
                     // The status is passed as its toString() value under the key "TicketStatus",
                     // so the list fragment must read it with that same key.
                     putString("TicketStatus", ticketStatus.toString())
                 }
            }
        }
    }

}
