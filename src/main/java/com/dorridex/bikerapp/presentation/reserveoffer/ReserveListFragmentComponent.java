package com.dorridex.bikerapp.presentation.reserveoffer;

/**
 * Hilt_ReserveListFragment casts its component to this type to inject the ReserveListFragment.
 */
public interface ReserveListFragmentComponent {
    void injectReserveListFragment(ReserveListFragment reserveListFragment);
}
