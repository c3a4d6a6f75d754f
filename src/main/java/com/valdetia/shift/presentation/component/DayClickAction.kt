package com.valdetia.shift.presentation.component

import androidx.compose.runtime.MutableIntState
import app.core.constants.ShiftDay

/** Marks the clicked day as selected and forwards it to the click callback. */
internal class DayClickAction(
    private val index: Int,
    private val onDayClick: (ShiftDay) -> Unit,
    private val day: ShiftDay,
    private val selectedIndex: MutableIntState
) : () -> Unit {
    fun onClick() {
        // Selection moves before the callback runs, so it changes even if onDayClick throws.
        selectedIndex.setSelectedIndex(index)
        onDayClick(day)
    }

    override fun invoke() {
        onClick()
    }
}
