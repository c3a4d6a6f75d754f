package com.dorridex.bikerapp.presentation.reserveorderdetail;

/**
 * Hilt_ReserveOrderDetailFragment casts its component to this type to inject the ReserveOrderDetailFragment.
 */
public interface ReserveOrderDetailFragmentComponent {
    void injectReserveOrderDetailFragment(ReserveOrderDetailFragment reserveOrderDetailFragment);
}
