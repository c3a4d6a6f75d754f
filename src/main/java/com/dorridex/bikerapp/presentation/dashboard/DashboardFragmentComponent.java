package com.dorridex.bikerapp.presentation.dashboard;

/**
 * Hilt_DashboardFragment casts its component to this type to inject the DashboardFragment.
 */
public interface DashboardFragmentComponent {
    void injectDashboardFragment(DashboardFragment dashboardFragment);
}
