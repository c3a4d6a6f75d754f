/*
 * Holds the whole shift screen state as one immutable value; the defaults describe the first
 * render, with the available step shown, available shifts loading, no areas and the action sheet
 * closed.
 */
package com.valdetia.shift.presentation

import androidx.paging.PagingData
import com.valdetia.shift.presentation.model.ShiftStep
import app.model3.Id
import app.core.constants.ShiftActionContent
import app.core.constants.ConstantsHolder.MAX_INT_TEXT
import app.core.constants.ShiftUiModel
import com.valdetia.common.presentation.text.UiString
import shifts.ShiftArea

/**
 * Reserved shifts arrive as paging data, while available shifts use the separate ShiftAreaState.
 */
data class ShiftUiState(
    val shiftStep: ShiftStep = ShiftStep.AVAILABLE,
    val reservedShiftList: PagingData<ShiftUiModel> = PagingData.empty(),
    val availableShiftState: ShiftAreaState = ShiftAreaState.Loading,
    val shiftAreas: List<ShiftArea> = emptyList(),
    val selectedShiftArea: Id = MAX_INT_TEXT,
    val isShiftActionOpen: Boolean = false,
    val shiftActionContent: ShiftActionContent? = null,
    val userMessages: List<UiString> = emptyList(),
)
