package com.dorridex.bikerapp.presentation.shift;

/**
 * Hilt_ShiftCalendarCell casts its component to this type to inject the ShiftCalendarCell.
 */
public interface ShiftCalendarCellComponent {
    void injectShiftCalendarCell(ShiftCalendarCell shiftCalendarCell);
}
