/*
 * Shows the available shifts by branching on uiState.listState. Loading shows ten blank lazy rows
 * as placeholders, Empty shows a full-size message, and Failed shows an error state whose retry
 * sends ShiftAreasRequestEvent through eventSink. Loaded shows an optional days header followed by
 * one row per shift. Each row is drawn by renderShift with ShiftStep.AVAILABLE, and user actions
 * go back out only through eventSink.
 */
package com.valdetia.presentation.component

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.presentation.ShiftEvent
import com.valdetia.presentation.ShiftEvent.ShiftAreasRequestEvent
import com.valdetia.presentation.ShiftListState
import com.valdetia.shift.presentation.ShiftUiState
import com.valdetia.presentation.model.ShiftStep
import resources.R
import widget.ErrorState
import widget.StatusMessage

@Composable
fun AvailableShiftList(
    uiState: ShiftUiState,
    eventSink: (ShiftEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the Loading and Loaded branches use the caller's modifier. The Empty message always
    // fills the maximum size, and the Failed error state gets no modifier.
    when (uiState.listState) {
        is ShiftListState.Loading ->
            LazyColumn(
                modifier = modifier,
                content = { items(10) { } },
            )

        is ShiftListState.Empty ->
            StatusMessage(
                modifier = Modifier.fillMaxSize(),
                message = stringResource(R.string.label_does_not_exist_shift),
            )

        is ShiftListState.Failed ->
            ErrorState({ eventSink(ShiftAreasRequestEvent) })

        is ShiftListState.Loaded ->
            LazyColumn(
                modifier =
                    modifier
                        .padding(8.dp)
                        .fillMaxHeight(),
                content = {
                    item {
                        (uiState.listState as ShiftListState.Loaded).days?.let {
                            // The days header is the first lazy item only when days is non-null.
                            // When days is null, that item emits nothing and the list begins
                            // directly with the shift rows, which keep the same padding and
                            // height.
                            ShiftDaysList(
                                modifier = Modifier.padding(horizontal = 8.dp),
                                days = it,
                                eventSink = eventSink,
                            )
                        }
                    }

                    items((uiState.listState as ShiftListState.Loaded).items) { shift ->
                        renderShift(
                            shift = shift,
                            uiState = uiState,
                            listType = ShiftStep.AVAILABLE,
                            eventSink = eventSink,
                        )
                    }
                },
            )
    }
}
