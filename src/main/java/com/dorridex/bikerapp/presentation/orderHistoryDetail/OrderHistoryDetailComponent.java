package com.dorridex.bikerapp.presentation.orderHistoryDetail;

/**
 * Hilt_OrderHistoryDetailFragment casts its component to this type to inject the OrderHistoryDetailFragment.
 */
public interface OrderHistoryDetailComponent {
    void injectOrderHistoryDetailFragment(OrderHistoryDetailFragment orderHistoryDetailFragment);
}
