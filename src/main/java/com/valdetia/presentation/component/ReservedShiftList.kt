/*
 * Shows the user's reserved shifts from a paged source. The flow in uiState.reservedShifts is
 * collected into lazy paging items, and their refresh and append load states decide which extra
 * content appears. An empty result or a refresh error puts a status message or error state
 * alongside the list. The LazyColumn renders one row per loaded item, then at most one kind of
 * footer chosen from the load states. listPadding reads vertical and horizontal padding from the
 * LocalSizesAndPaddings composition local.
 */
package com.valdetia.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.valdetia.common.presentation.compose.rememberFlow
import com.valdetia.common.presentation.compose.rememberPagingListState
import com.valdetia.presentation.ShiftEvent
import com.valdetia.shift.presentation.ShiftUiState
import com.valdetia.presentation.model.ShiftStep
import pagination.PagingErrorItem
import resources.R
import theme.LocalSizesAndPaddings
import widget.ErrorState
import widget.StatusMessage

@Composable
fun ReservedShiftList(
    uiState: ShiftUiState,
    eventSink: (ShiftEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The resulting paging items supply itemCount, indexed access and loadState, which drive every
    // branch below.
    val reservedShiftList =
        rememberFlow(uiState.reservedShifts)
            .collectAsLazyPagingItems()

    val loadState = reservedShiftList.loadState
    val refreshOffersState = loadState.refresh
    val appendOffersState = loadState.append

    // The empty message needs both a finished refresh and zero items, so it does not appear while
    // the first load is still running. Neither branch returns, so the LazyColumn below is still
    // composed after the message or the error state.
    if (refreshOffersState is LoadState.NotLoading && reservedShiftList.itemCount == 0) {
        StatusMessage(
            modifier = Modifier.fillMaxSize(),
            message = stringResource(R.string.label_does_not_exist_reserved_shift),
        )
    } else if (refreshOffersState is LoadState.Error) {
        ErrorState({ reservedShiftList.retry() })
    }

    val lazyListState =
        reservedShiftList.rememberPagingListState()

    LazyColumn(
        state = lazyListState,
        modifier =
            modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(8.dp),
        content = {
            items(
                reservedShiftList.itemCount,
            ) { index ->

                val reservedShift = reservedShiftList[index]
                // Indexing may return null for a position that is not yet loaded, and such a row
                // renders nothing.
                reservedShift?.let {
                    renderShift(
                        shift = it,
                        uiState = uiState,
                        listType = ShiftStep.RESERVED,
                        eventSink = eventSink,
                    )
                }
            }

            when {
                // The branches are checked in order, so a refresh in progress hides any append
                // footer. With 0 items this adds 1 placeholder. With 5 items it adds 5 blank rows
                // after the 5 real ones.
                refreshOffersState is LoadState.Loading -> {
                    // At least one placeholder row while refreshing
                    items(
                        reservedShiftList.itemCount.coerceAtLeast(1),
                    ) { }
                }

                // Adds a single blank footer row while the next page loads.
                appendOffersState is LoadState.Loading -> {
                    item { }
                }

                // Calling retry asks the paging source to load the failed page again.
                appendOffersState is LoadState.Error -> {
                    item { PagingErrorItem(reservedShiftList::retry) }
                }
            }
        },
    )
}

/**
 * Declared composable because it reads a CompositionLocal, so it can only be called during
 * composition.
 */
@Composable
fun listPadding(): PaddingValues {
    val sizes =
        LocalSizesAndPaddings.current
    return PaddingValues(
        vertical = sizes.verticalPadding,
        horizontal = sizes.horizontalPadding,
    )
}
