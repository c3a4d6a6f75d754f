package com.valdetia.shift.presentation

import androidx.paging.PagingData
import com.valdetia.shift.presentation.model.ShiftStep
import app.model3.Id
import app.core.constants.ShiftActionContent
import shiftaction.defaultShiftAreaId

/**
 * Defaults form the first frame before data arrives: the available tab, areas loading, no action
 * sheet and no messages.
 */
data class ShiftUiState(
    val selectedShiftType: ShiftStep = ShiftStep.AVAILABLE,
    val reservedShiftList: PagingData<ReservedShiftSlot> = PagingData.empty(),
    val availableShiftState: ShiftAreaState = ShiftAreaState.Loading,
    val shiftAreas: List<ShiftArea> = emptyList(),
    val selectedShiftArea: Id = defaultShiftAreaId(),
    val isShiftActionOpen: Boolean = false,
    val shiftActionContent: ShiftActionContent? = null,
    val userMessages: List<UserMessage> = emptyList(),
)
