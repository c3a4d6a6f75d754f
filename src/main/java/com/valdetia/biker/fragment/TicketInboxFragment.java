/*
 * Hosts a two-tab inbox of active and resolved tickets. Selecting a tab drives a nested navigation
 * host, replacing its ticket list with one for that status and passing along the order id. Back
 * presses and the toolbar button both go through handleClose, which finishes the activity when an
 * order id was passed and otherwise navigates up.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.android.material.tabs.TabLayout;
import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentTicketInboxBinding;
import com.valdetia.biker.enums.TicketStatus;
import com.valdetia.biker.viewmodel.fragment.TicketInboxFragmentVM;

public class TicketInboxFragment extends BaseFragment<FragmentTicketInboxBinding, TicketInboxFragmentVM> {

    /**
     * Lives on the fragment instance rather than in saved state, so a recreated view reopens the
     * last chosen tab only while this instance survives.
     */
    private int selectedTabPosition = 0;

    @Override
    public synchronized boolean onBackPressed() {
        handleClose();
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_ticket_inbox);

        binding.ticketsToolbar.setNavigationOnClickListener(view -> handleClose());
        handlePendingVisibleHint();
        return binding.getRoot();
    }

    private void handlePendingVisibleHint() {
        // Each tab's tag carries its TicketStatus, which the listener reads back to pick the list
        // to show.
        TabLayout.Tab mTabLayoutActiveTicketTab = binding.tabLayout.newTab().setText(R.string.title_active_ticket_tab).setTag(TicketStatus.ACTIVE);
        TabLayout.Tab mTabLayoutResolvedTicketTab = binding.tabLayout.newTab().setText(R.string.title_resolved_ticket_tab).setTag(TicketStatus.RESOLVED);
        binding.tabLayout.addTab(mTabLayoutActiveTicketTab);
        binding.tabLayout.addTab(mTabLayoutResolvedTicketTab);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabPosition = tab.getPosition();
                Object tag = tab.getTag();
                if (tag instanceof TicketStatus)
                    navigateToTicketList((TicketStatus) tag);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                selectedTabPosition = tab.getPosition();
                Object tag = tab.getTag();
                if (tag instanceof TicketStatus)
                    navigateToTicketList((TicketStatus) tag);
            }
        });

        // getTabAt returns null for a position outside the tabs, in which case the active tab is
        // selected instead.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(selectedTabPosition);
        if (null != tab) tab.select();
        else mTabLayoutActiveTicketTab.select();
    }

    private void navigateToTicketList(TicketStatus tag) {
        // Popping ticketListFragment inclusively replaces the current list rather than stacking a
        // new one on each tab switch.
        NavOptions options = new NavOptions.Builder()
                .setPopUpTo(R.id.ticketListFragment, true)
                .build();

        getNavController().navigate(R.id.ticketListFragment, TicketListFragment.createArguments(tag, getOrderId()), options);
    }

    private void handleClose() {
        if (getOrderId() != 0) {
            if (getActivity() != null)
                getActivity().finish();
        } else {
            navigateUp();
        }
    }

    public NavController getNavController() {
        // Finds the nested host inside this fragment's own layout, not the activity's main host.
        return Navigation.findNavController(binding.getRoot().findViewById(R.id.ticket_nav_host_fragment));
    }

    public long getOrderId() {
        if (getArguments() != null) {
            return getArguments().getLong("EXTRA_ORDER_ID", 0);
        }
        return 0;
    }

    @Override
    protected TicketInboxFragmentVM provideViewModel() {
        return new TicketInboxFragmentVM(this);
    }
}
