package com.valdetia.shift.presentation.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.valdetia.common.presentation.component.EmptyPlaceholder
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.common.presentation.compose.rememberLazyListState
import com.valdetia.common.presentation.compose.rememberUpdatedFlow
import com.valdetia.shift.presentation.R
import com.valdetia.shift.presentation.model.ShiftStep

import app.design.component.ValdeTiaLoadingIndicator

import app.core.constants.ShiftUiModel

import app.retry.RetryAppend

import shift.ui.ShiftItemPlaceHolder
import shift.ui.ShiftOfferCard

/**
 * Padding used for each refresh placeholder card: 8dp above and below, 16dp left and right.
 */
@Composable
fun getItemPaddings(): PaddingValues {
    return PaddingValues(vertical = 8.dp, horizontal = 16.dp)
}

@Composable
fun ReservedShiftList(
    pagedShifts: PagingData<ShiftUiModel>,
    isEnabled: Boolean,
    onShowShiftDetailsClick: (ShiftUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Turns the incoming PagingData into LazyPagingItems, whose loadState and itemCount decide
    // every branch below.
    val items = rememberUpdatedFlow(pagedShifts)
        .collectAsLazyPagingItems()

    val loadState = items.loadState
    val refresh = loadState.refresh
    val append = loadState.append
    // The empty state shows only when refresh has finished without error and produced no items; a
    // refresh that is loading or failed goes to the other branches.
    if (refresh is LoadState.NotLoading && items.itemCount == 0) {
        EmptyPlaceholder(
            text = stringResource(R.string.label_does_not_exist_reserved_shift),
            modifier = Modifier.fillMaxSize()
        )
    } else if (refresh is LoadState.Error) {
        // Remembering the bound retry reference, keyed on items, keeps the same callback across
        // recompositions until items changes.
        val retry = remember(items) { items::retry }
        // This card and the empty placeholder are drawn alongside the LazyColumn, not instead of
        // it, because the column below is composed in every case.
        ErrorMessageCard(onAction = retry)
    }
    val listState = rememberLazyListState(items)
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(8.dp),
        state = listState
    ) {
        // Passes the LazyListScope explicitly because the helper is a plain function, not a
        // LazyListScope extension.
        reservedShiftListContent(items, isEnabled, onShowShiftDetailsClick = onShowShiftDetailsClick, refresh, append, this)
    }
}

/**
 * Adds one row per item index, then at most one kind of trailing content, checked in order:
 * refresh placeholders, then the append spinner, then append retry.
 */
private fun reservedShiftListContent(
    items: LazyPagingItems<ShiftUiModel>,
    isEnabled: Boolean,
    onShowShiftDetailsClick: (ShiftUiModel) -> Unit,
    refresh: LoadState,
    append: LoadState,
    scope: LazyListScope
) {
    // With 5 items and refresh Loading, the list shows 5 shift rows followed by 5 placeholder
    // cards; with 0 items it shows 1 placeholder.
    scope.items(items.itemCount) { index ->
        reservedShiftListItem(items, isEnabled, onShowShiftDetailsClick, this, index)
    }
    // While refreshing, show at least one placeholder card
    if (refresh is LoadState.Loading) scope.items(items.itemCount.coerceAtLeast(1)) { ShiftItemPlaceHolder(Modifier.padding(getItemPaddings())) }
    else if (append is LoadState.Loading) scope.item { ValdeTiaLoadingIndicator() }
    else if (append is LoadState.Error) scope.item { retryItem(items, this) }
}

@Composable
private fun reservedShiftListItem(
    items: LazyPagingItems<ShiftUiModel>,
    isEnabled: Boolean,
    onShowShiftDetailsClick: (ShiftUiModel) -> Unit,
    scope: LazyItemScope,
    index: Int
) {
    // Reading through LazyPagingItems tells paging this index was reached, which can start the
    // next page load; a null slot renders nothing.
    items[index]?.let { shift ->
        val onClick = remember(onShowShiftDetailsClick, shift) {
            { onShowShiftDetailsClick(shift) }
        }
        // The click lambda is remembered per callback and shift, so the card keeps one instance
        // until either changes; the step is always RESERVED here.
        ShiftOfferCard(
            offer = shift,
            enabled = isEnabled,
            shiftStep = ShiftStep.RESERVED,
            onShowDetailsClick = onClick
        )
    }
}

@Composable
private fun retryItem(items: LazyPagingItems<ShiftUiModel>, scope: LazyItemScope) {
    // Retries a failed append, using a method reference remembered while items stays the same.
    RetryAppend(clickOnButton = remember(items) { items::retry })
}
