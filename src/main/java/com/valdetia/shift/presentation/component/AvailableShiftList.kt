/*
 * Renders the available-shift screen body by switching on AvailableShiftState: skeleton rows while
 * loading, an error view with retry, a message when empty, or on success a scrolling column of
 * shifts that may be headed by a day selector. Clicks are handed out through the callbacks, and
 * this composable keeps no state of its own.
 */
package com.valdetia.shift.presentation.component

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.component.EmptyState
import com.valdetia.common.presentation.component.ErrorState
import com.valdetia.shift.presentation.AvailableShiftState
import com.valdetia.shift.presentation.R

import com.valdetia.shift.presentation.model.ShiftStep

import shift.Shift

@Composable
fun AvailableShiftList(
    state: AvailableShiftState,
    onShowShiftDetailsClick: (Shift) -> Unit,
    onShiftDayClick: (index: Int) -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is AvailableShiftState.Loading -> {
            // Placeholder rows while shifts are loading
            LazyColumn(modifier = modifier) {
                // A fixed ten skeleton rows are shown, however many shifts later arrive.
                items(10) { ShiftItemSkeleton() }
            }
        }
        is AvailableShiftState.Error -> {
            ErrorState(onRetryClick = onRetryClick)
        }
        is AvailableShiftState.Success -> {
            LazyColumn(modifier = modifier.padding(8.dp).fillMaxHeight()) {
                val shiftDays = state.days
                val shiftList = state.shifts
                // The day selector is the first list item, so it scrolls away with the shifts, and
                // it is left out when days is null.
                if (shiftDays != null) item {
                    ShiftDayList(
                        days = shiftDays,
                        onDayClick = onShiftDayClick,
                        modifier = Modifier.padding(horizontal = 8.dp)
                    )
                }
                // Each row is marked ShiftStep.AVAILABLE, and its click lambda captures that row's
                // shift and forwards it to the caller.
                items(shiftList) { shift ->
                    ShiftItem(
                        shift = shift,
                        false,
                        shiftStep = ShiftStep.AVAILABLE,
                        onShowShiftDetailsClick = { onShowShiftDetailsClick(shift) }
                    )
                }
            }
        }
        is AvailableShiftState.Empty -> EmptyState(
            message = stringResource(R.string.label_does_not_exist_shift),
            modifier = Modifier.fillMaxSize()
        )
    }
}
