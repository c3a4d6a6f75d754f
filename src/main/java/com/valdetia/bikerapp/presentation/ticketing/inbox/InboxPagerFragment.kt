/*
 * Hosts three InboxListFragment pages in a ViewPager2 with matching tabs, one each for active,
 * resolved and canceled tickets. It shares the graph-scoped InboxViewModel with those pages. It
 * requests the ticket load once its view exists, passing an optional ticket id from its navigation
 * arguments. It forwards directions from the view model's navigationEvent to the navigate
 * extension.
 */
package com.valdetia.bikerapp.presentation.ticketing.inbox

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.navGraphViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.TicketStatus
import com.valdetia.bikerapp.common.extensions.navigate
import com.valdetia.bikerapp.databinding.FragmentInboxPagerBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment

class InboxPagerFragment : BikerBaseFragment<FragmentInboxPagerBinding, InboxViewModel>() {

    override val viewModel by navGraphViewModels<InboxViewModel>(R.id.navigation_ticketing)
    val args by navArgs<InboxPagerArgs>()

    override fun layout(): Int = R.layout.fragment_inbox_pager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Runs after setupViews, so the pager and its pages are attached before the load is
        // requested; ticketId turns an argument of 0 into null and passes any other id, such as
        // 42, through unchanged.
        viewModel.loadTickets(ticketId = ticketId)
    }

    override fun registerObservers() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer(::navigationObserver))
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }
        val pagerAdapter = PagerAdapter(this)
        binding.pager.adapter = pagerAdapter

        // Labels are picked by position and must follow the same order as createFragment: 0 is
        // active, 1 is resolved and any other position is canceled.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.ticketing_title_active_ticket_tab)
                1 -> getString(R.string.ticketing_title_resolved_ticket_tab)
                else -> getString(R.string.ticketing_title_canceled_ticket_tab)

            }
        }.attach()
    }

    /**
     * Page fragments pass ticket-detail directions to the shared view model, and any direction
     * observed on navigationEvent is carried out from this pager fragment.
     */
    private fun navigationObserver(directions: NavDirections) {
        navigate(directions)
    }

    override fun isRootScreen(): Boolean = false


    private class PagerAdapter(
        fa: Fragment
    ) : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int {
            // The page count is fixed at three, so adding a status needs a new case here, in
            // createFragment and in the tab labels.
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // The status is stored as its toString text, which InboxListFragment reads back by
                // constant name; if that text matches no constant, the page falls back to ACTIVE.
                0 -> InboxListFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            InboxListFragment.KEY_TICKET_STATUS,
                            TicketStatus.ACTIVE.toString()
                        )
                    }
                }
                1 -> InboxListFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            InboxListFragment.KEY_TICKET_STATUS,
                            TicketStatus.RESOLVED.toString()
                        )
                    }
                }
                else -> InboxListFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            InboxListFragment.KEY_TICKET_STATUS,
                            TicketStatus.CANCELED.toString()
                        )
                    }
                }
            }
        }

    }

    // a ticket id of 0 means none was passed
    val ticketId: Long? get() = if (args.ticketId != 0L) args.ticketId else null
}
