/*
 * Shows the support screen with a toolbar that navigates up. The layout is bound to both the view
 * model and this fragment, so its click bindings call the public methods here, and the CRM flag
 * from preferences is passed to it. The three actions open a call-support confirmation sheet, open
 * the FAQ address from preferences in a custom tab, or log an analytics event and navigate to the
 * ticket category screen.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentSupportBinding;
import com.valdetia.biker.enums.RideType;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.viewmodel.fragment.SupportFragmentVM;

public class SupportFragment extends BaseFragment<FragmentSupportBinding, SupportFragmentVM> {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        bindView(inflater, container, R.layout.fragment_support);
        binding.toolbar.setNavigationOnClickListener((c) -> navigateUp());
        binding.setVm(viewModel);
        binding.setView(this);
        binding.setIsCrmEnabled(viewModel.prefs.isCrmEnabled());
        return binding.getRoot();
    }

    @Override
    protected SupportFragmentVM provideViewModel() {
        return new SupportFragmentVM(this);
    }

    /**
     * to open support call screen
     */
    public void callSupport() {
        // The confirmation sheet needs an activity's support fragment manager; if the context is
        // not an AppCompatActivity, nothing is shown.
        if (getContext() instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) getContext();
            CallSupportConfirmSheetFragment fragment = new CallSupportConfirmSheetFragment();
            fragment.show(appCompatActivity.getSupportFragmentManager(), "support");
        }
    }

    /**
     * to open FAQ page
     */
    public void onFAQClick() {
        Utilities.openChromeTab(viewModel.prefs.getFAQUrl());
    }

    /**
     * to open ticketing category screen
     */
    public void onTicketingClick() {
        // Logs the ticketing event with ride type, source screen name, action and biker id, in
        // that order, before navigating.
        new AppMetricaLog(EventConstants.TICKETING)
                .append(RideType.OUTRIDE.toString())
                .append("from_" + SupportFragment.class.getSimpleName())
                .append("click_ticket")
                .append(viewModel.prefs.getBikerId())
                .send();
        // Opens the ticket categories for an OUTRIDE with the boolean argument true, using
        // NavUtils.fromDashboard for the navigation options.
        NavUtils.navigateSafe(navController(), R.id.ticketCategoryFragment, TicketCategoryFragment.createArguments(RideType.OUTRIDE, true), NavUtils.fromDashboard());
    }
}
