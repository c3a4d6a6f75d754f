package com.dorridex.bikerapp.presentation.incentive.history;

/**
 * Hilt_IncentiveHistoryFragment casts its component to this type to inject the IncentiveHistoryFragment.
 */
public interface IncentiveHistoryFragmentComponent {
    void injectIncentiveHistoryFragment(IncentiveHistoryFragment incentiveHistoryFragment);
}
