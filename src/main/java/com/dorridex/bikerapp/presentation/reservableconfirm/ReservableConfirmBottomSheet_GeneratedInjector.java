package com.dorridex.bikerapp.presentation.reservableconfirm;

/**
 * Hilt_ReservableConfirmBottomSheet casts its component to this type to inject the ReservableConfirmBottomSheet.
 */
public interface ReservableConfirmBottomSheet_GeneratedInjector {
    void injectReservableConfirmBottomSheet(ReservableConfirmBottomSheet reservableConfirmBottomSheet);
}
