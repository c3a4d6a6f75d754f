/*
 * Models the available-shifts section as one of four states: loading, empty, loaded with shifts
 * and optional shift days, or failed with a displayable error.
 */
package com.valdetia.shift.presentation

import app.core.constants.ShiftDay
import com.valdetia.common.presentation.text.UiString
import app.core.constants.ShiftUiModel

sealed class ShiftAreaState {
    data object Loading : ShiftAreaState()

    data object Empty : ShiftAreaState()

    /**
     * A null shiftDaysList is a separate case from an empty list, so consumers must handle both.
     */
    data class Loaded(
        val availableShiftList: List<ShiftUiModel>,
        val shiftDaysList: List<ShiftDay>?,
    ) : ShiftAreaState()

    data class Failed(
        val error: UiString,
    ) : ShiftAreaState()
}
