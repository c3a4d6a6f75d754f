/*
 * Bank details screen with two tabs, IBAN and bank card, backed by a nested navigation host. Each
 * tab is tagged with its destination id, and selecting a tab navigates the nested NavController to
 * that id. The "TYPE" argument picks the first tab: "card" opens the bank card tab only if the
 * prefs enable it, and every other case opens IBAN. When the prefs disable the bank card tab,
 * onViewCreated hides the tab bar and removes the bank card destination from the nested graph.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.google.android.material.tabs.TabLayout;
import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentBankInfoBinding;
import com.valdetia.biker.databinding.ViewBankInfoTabBinding;
import com.valdetia.biker.viewmodel.fragment.BankInfoFragmentVM;

public class BankInfoFragment extends BaseFragment<FragmentBankInfoBinding, BankInfoFragmentVM> {

    private void handlePendingVisibleHint() {
        TabLayout.Tab firstTab = null;

        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
        // Inflated with no parent and not attached, because the tab takes the view over as its
        // custom view.
        ViewBankInfoTabBinding tabBinding = DataBindingUtil.inflate(inflater, R.layout.view_bank_info_tab, null, false);
        tabBinding.setTitle(getString(R.string.title_tab_iban));
        // The tag holds the navigation destination id. navigateToTab reads it back, so the tag
        // must stay an Integer.
        firstTab = binding.tabLayout.newTab()
                .setCustomView(tabBinding.getRoot())
                .setTag(R.id.ibanFragment);
        binding.tabLayout.addTab(firstTab);

        tabBinding = DataBindingUtil.inflate(inflater, R.layout.view_bank_info_tab, null, false);
        tabBinding.setTitle(getString(R.string.title_tab_bank_card));
        // Only the bank card tab carries a badge.
        tabBinding.setBadge(getString(R.string.title_tab_bank_card_badge));

        TabLayout.Tab secondTab = binding.tabLayout.newTab()
                .setCustomView(tabBinding.getRoot())
                .setTag(R.id.bankCardFragment);
        binding.tabLayout.addTab(secondTab);

        // The listener is added after both tabs, so adding them does not trigger navigation. Later
        // user selections navigate through it.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                navigateToTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        if (getArguments() != null) {
            String selectedTabString = getArguments().getString("TYPE");
            if (selectedTabString != null) {
                switch (selectedTabString) {
                    case "iban":
                        // TabLayout selects the first tab added on its own, so select() here does
                        // not fire onTabSelected. The explicit navigateToTab after it is what
                        // actually opens the destination.
                        firstTab.select();
                        navigateToTab(firstTab);
                        break;

                    case "card":
                        // A "card" request falls back to IBAN when the bank card tab is disabled,
                        // so navigation never targets the destination that onViewCreated removes.
                        if (viewModel.prefs.isBankCardTabEnable()) {
                            secondTab.select();
                            navigateToTab(secondTab);
                        } else {
                            firstTab.select();
                            navigateToTab(firstTab);
                        }

                        break;

                    default:
                        firstTab.select();
                        navigateToTab(firstTab);
                        break;

                }
            } else {
                firstTab.select();
                navigateToTab(firstTab);
            }
        } else {
            firstTab.select();
            navigateToTab(firstTab);
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bank_info);
        // The toolbar's navigation icon leaves this screen through navigateUp.
        binding.toolbar.setNavigationOnClickListener(view -> navigateUp());
        handlePendingVisibleHint();

        // Lets the layout reflect the same preference that controls the tab bar and the graph.
        binding.setIsBankCardEnabled(viewModel.prefs.isBankCardTabEnable());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!viewModel.prefs.isBankCardTabEnable()) {
            binding.tabLayoutContainer.setVisibility(View.GONE);
            NavController controller = getNavController();
            NavGraph navGraph = controller.getGraph();
            NavDestination destination = navGraph.findNode(R.id.bankCardFragment);
            if (destination != null) {
                // Once removed, the bank card destination cannot be reached through this graph.
                // findNode returns null if it is already gone, which the check guards.
                navGraph.remove(destination);
            }
        }
    }

    @Override
    protected BankInfoFragmentVM provideViewModel() {
        return new BankInfoFragmentVM(this);
    }

    private NavController getNavController() {
        View root = binding.getRoot();
        // Looks up the controller of the nested host inside this layout, not the activity's main
        // navigation.
        View findById = root.findViewById(R.id.bank_info_nav_host_fragment);
        return Navigation.findNavController(findById);
    }

    private void navigateToTab(TabLayout.Tab tab) {
        Object tag = tab.getTag();
        // Tabs whose tag is not an Integer are ignored and cause no navigation.
        if (tag instanceof Integer) {
            int fragmentId = ((Integer) tag).intValue();
            // Popping up to the same id inclusively, with single-top launch, keeps switching from
            // growing the back stack. Example: IBAN, then card, then IBAN pops both entries and
            // pushes IBAN again.
            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(fragmentId, true)
                    .setLaunchSingleTop(true)
                    .build();
            getNavController().navigate(fragmentId, null, navOptions);
        }
    }
}
