package com.dorridex.bikerapp.presentation.orderflow;

/**
 * Hilt_OrderDetailAWTView casts its component to this type to inject the OrderDetailAWTView.
 */
public interface OrderDetailComponent {
    void injectOrderDetailAWTView(OrderDetailAWTView orderDetailAWTView);
}
