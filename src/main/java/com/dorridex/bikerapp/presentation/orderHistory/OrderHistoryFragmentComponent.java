package com.dorridex.bikerapp.presentation.orderHistory;

/**
 * Hilt_OrderHistoryFragment casts its component to this type to inject the OrderHistoryFragment.
 */
public interface OrderHistoryFragmentComponent {
    void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment);
}
