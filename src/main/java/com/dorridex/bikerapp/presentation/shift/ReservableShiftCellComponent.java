package com.dorridex.bikerapp.presentation.shift;

/**
 * Hilt_ReservableShiftCell casts its component to this type to inject the ReservableShiftCell.
 */
public interface ReservableShiftCellComponent {
    void injectReservableShiftCell(ReservableShiftCell reservableShiftCell);
}
