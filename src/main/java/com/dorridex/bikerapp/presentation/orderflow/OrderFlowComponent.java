package com.dorridex.bikerapp.presentation.orderflow;

/**
 * Hilt_OrderFlowFragment casts its component to this type to inject the OrderFlowFragment.
 */
public interface OrderFlowComponent {
    void injectOrderFlowFragment(OrderFlowFragment orderFlowFragment);
}
