package com.dorridex.bikerapp.presentation.shift;

/**
 * Hilt_ShiftFragment casts its component to this type to inject the ShiftFragment.
 */
public interface ShiftFragmentComponent {
    void injectShiftFragment(ShiftFragment shiftFragment);
}
