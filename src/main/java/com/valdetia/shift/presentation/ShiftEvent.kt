package com.valdetia.shift.presentation

import app.core.constants.ShiftUiModel
import app.model3.Id
import com.valdetia.common.presentation.text.UiString
import com.valdetia.shift.presentation.model.ShiftStep

/** What the shift screen asks of [ShiftViewModel]. */
sealed interface ShiftEvent {
    data class ChangeStep(val step: ShiftStep) : ShiftEvent
    data object CloseShiftAction : ShiftEvent
    data class DismissMessage(val message: UiString) : ShiftEvent
    data object LoadShiftAreas : ShiftEvent
    data class RemoveShift(val id: Id) : ShiftEvent
    data class ReserveShift(val id: Id) : ShiftEvent
    data class SearchShifts(val id: Id) : ShiftEvent
    data class SelectZone(val index: Int) : ShiftEvent
    data class ShowShiftAction(val content: ShiftUiModel) : ShiftEvent
    data object RefreshShifts : ShiftEvent
}
