package com.dorridex.bikerapp.presentation.incentive.upcoming;

/**
 * Hilt_IncentiveFragment casts its component to this type to inject the IncentiveFragment.
 */
public interface IncentiveFragmentComponent {
    void injectIncentiveFragment(IncentiveFragment incentiveFragment);
}
