package com.dorridex.bikerapp.common.view;

/**
 * Hilt_DriverInfoView casts its component to this type to inject the DriverInfoView.
 */
public interface DriverInfoViewComponent {
    void injectDriverInfoView(DriverInfoView driverInfoView);
}
