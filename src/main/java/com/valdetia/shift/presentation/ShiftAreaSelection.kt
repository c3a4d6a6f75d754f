/*
 * Shows a modal bottom sheet where the user picks one working area from a list and then confirms
 * it. Taps on options change only a local selection. The caller learns the choice through
 * onAreaSelection, once the confirm button has hidden the sheet. A plain dismiss calls
 * onDismissRequest and reports nothing.
 */
package com.valdetia.shift.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.design.component.Button
import app.design.component.ValdeTiaModalBottomSheet
import kotlinx.coroutines.launch
import app.model3.Id
import shifts.ShiftArea
import shift.ui.ShiftAreaOption
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Inside the body, selectedArea refers to the local state declared below, which shadows the
 * parameter of the same name.
 */
@Composable
internal fun ShiftAreaSelection(
    areas: List<ShiftArea>,
    selectedArea: Id,
    onAreaSelection: (Id) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Local selection, reset whenever the caller passes a different selected area
    var selectedArea by remember(selectedArea) { mutableStateOf(selectedArea) }
    val coroutineScope = rememberCoroutineScope()
    // Opening fully expanded skips the half-height state, and the confirm button reuses this state
    // object to animate the sheet closed.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ValdeTiaModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.padding(
                start = 20.dp,
                end = 20.dp,
                bottom = 24.dp,
                top = 0.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.label_working_area),
                style = AppTheme.legacyTypography.headlineSmall,
            )

            Text(
                text = stringResource(R.string.label_choose_an_area),
                style = AppTheme.legacyTypography.titleMedium,
            )

            // The weight gives the list whatever height the Column has left after the two headers
            // and the button are measured.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Items are keyed by the id's value, so LazyColumn throws if two areas share an
                // id.
                items(areas, key = { area -> area.id.value }) { area ->
                    val isSelected = area.id == selectedArea
                    // A tap only moves the local highlight; onAreaSelection is not called here.
                    ShiftAreaOption(
                        shiftArea = area,
                        selected = isSelected,
                        onClick = { selectedArea = area.id },
                    )
                }
            }

            // invokeOnCompletion also fires if the hide job is cancelled, so the current selection
            // is still reported in that case.
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    // Report the selection only after the sheet has finished hiding
                    coroutineScope
                        .launch { sheetState.hide() }
                        .invokeOnCompletion { onAreaSelection(selectedArea) }
                },
            ) {
                Text(stringResource(R.string.label_confirm))
            }
        }
    }
}
