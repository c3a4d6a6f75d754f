package com.dorridex.bikerapp.presentation.shift.shiftarea;

/**
 * Hilt_ShiftAreaBottomSheet casts its component to this type to inject the ShiftAreaBottomSheet.
 */
public interface ShiftAreaBottomSheetComponent {
    void injectShiftAreaBottomSheet(ShiftAreaBottomSheet shiftAreaBottomSheet);
}
