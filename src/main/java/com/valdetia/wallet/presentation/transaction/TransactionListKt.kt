/*
 * Renders a paged transaction feed as a lazy column with a sticky title, one row per loaded
 * position separated by dividers, then at most one trailing item chosen from the refresh and
 * append load states. TransactionList collects the PagingData into a single LazyPagingItems and
 * hands that same object to the row, shimmer, retry and error helpers. Row clicks go through
 * notifyClick to the caller's callback, and both retry paths call retry on that shared object.
 * Refresh states are checked before append states, so a loading or failed refresh hides any append
 * progress.
 */
package com.valdetia.wallet.presentation.transaction

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.valdetia.common.presentation.component.ErrorRetryItem
import com.valdetia.common.presentation.compose.rememberLazyListStateFor
import com.valdetia.common.presentation.compose.rememberPagingFlow
import com.valentinilk.shimmer.shimmer
import gr.TransactionItem
import ir.R
import kr.TransactionListContents
import kr.TransactionRow
import kr.ShimmerRow
import kr.TransactionRowState
import dg.NoteFilter
import rj.Dimens
import rj.LocalDimens
import app.theme.ValdeTiaTheme as AppTheme
import app.design.component.Button

/**
 * Composable list of paginated transactions with states (empty, loading, error, append).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TransactionList(
    transactions: PagingData<TransactionItem>,
    onItemClick: (NoteFilter) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalDimens.current
    // This one LazyPagingItems supplies the item count, row lookup, list state and retry target
    // used below.
    val lazyPagingItems = rememberPagingFlow(transactions).collectAsLazyPagingItems()
    // Built once and shared by data rows, shimmer rows and the append retry button so their insets
    // match.
    val itemPadding = PaddingValues(horizontal = dimens.itemHorizontalPadding, vertical = dimens.itemVerticalPadding)
    LazyColumn(
        modifier = modifier,
        state = lazyPagingItems.rememberLazyListStateFor(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Sticky header with the list title
        stickyHeader { stickyHeaderTitle(dimens) }

        // Data items with dividers
        items(lazyPagingItems.itemCount) { index ->
            transactionItem(
                lazyPagingItems = lazyPagingItems,
                onItemClick = onItemClick,
                itemPadding = itemPadding,
                index = index,
            )
        }

        when {
            // Checked first: a finished refresh with zero items shows the empty item even if
            // append is loading, e.g. refresh NotLoading, itemCount 0, append Loading gives only
            // the empty item.
            lazyPagingItems.loadState.refresh is LoadState.NotLoading && lazyPagingItems.itemCount == 0 -> {
                item(content = TransactionListContents.emptyItem)
            }

            lazyPagingItems.loadState.refresh is LoadState.Loading -> {
                // A single item draws 10 shimmer rows, so an empty list shows 10 placeholder rows
                // and loaded items are followed by the same 10 rows.
                item {
                    shimmerItems(itemPadding)
                }
            }

            // The retry here is the same retry the append error button uses, so both rerun the
            // failed load on the shared paging object.
            lazyPagingItems.loadState.refresh is LoadState.Error -> {
                item { retryErrorItem(lazyPagingItems) }
            }

            // Because LoadState has only Loading, NotLoading and Error, the append branches are
            // reached only when refresh is NotLoading and at least one item exists.
            lazyPagingItems.loadState.append is LoadState.Loading -> {
                item { appendLoadingItem(itemPadding) }
            }

            lazyPagingItems.loadState.append is LoadState.Error -> {
                item { appendErrorItem(itemPadding, lazyPagingItems) }
            }
        }
    }
}

@Composable
private fun LazyItemScope.stickyHeaderTitle(dimens: Dimens) {
    Text(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(AppTheme.colorScheme.surface)
                .padding(dimens.headerPadding),
        text = stringResource(R.string.label_transaction_list),
        style = AppTheme.legacyTypography.titleLarge.copy(
            fontWeight = FontWeight.Bold,
        ),
    )
}

@Composable
private fun LazyItemScope.transactionItem(
    lazyPagingItems: LazyPagingItems<TransactionItem>,
    onItemClick: (NoteFilter) -> Unit,
    itemPadding: PaddingValues,
    index: Int,
) {
    // Indexing LazyPagingItems can return null for a position not yet loaded, and the read also
    // tells paging which position is shown, which drives loading of further pages.
    val item = lazyPagingItems[index]

    // A null position draws no row, but the divider below is still added for it.
    if (item != null) {
        TransactionRow(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(enabled = item.isClickable) { item.notifyClick(onItemClick) }
                    .padding(itemPadding),
            state = TransactionRowState(entity = item),
        )
    }
    // Adds dividers between rows only, e.g. with itemCount 3 indices 0 and 1 get one and index 2
    // does not.
    if (index < lazyPagingItems.itemCount - 1) HorizontalDivider()
}

/**
 * Returns null and calls nothing when noteFilter is null, so an enabled row without a filter
 * ignores the tap.
 */
private fun TransactionItem.notifyClick(onItemClick: (NoteFilter) -> Unit) =
    noteFilter?.let {
        onItemClick(it)
    }

@Composable
private fun LazyItemScope.shimmerItems(itemPadding: PaddingValues) {
    // Each of the 10 placeholder rows carries its own divider, matching the layout of real rows.
    repeat(10) {
        ShimmerRow(
            modifier =
                Modifier
                    .padding(itemPadding)
                    .shimmer(),
        )
        HorizontalDivider()
    }
}

@Composable
private fun LazyItemScope.retryErrorItem(lazyPagingItems: LazyPagingItems<TransactionItem>) {
    ErrorRetryItem(lazyPagingItems::retry)
}

@Composable
private fun LazyItemScope.appendLoadingItem(itemPadding: PaddingValues) {
    // One placeholder row with a divider marks an append in progress below the loaded items.
    ShimmerRow(
        modifier =
            Modifier
                .padding(itemPadding)
                .shimmer(),
    )
    HorizontalDivider()
}

@Composable
private fun LazyItemScope.appendErrorItem(itemPadding: PaddingValues, lazyPagingItems: LazyPagingItems<TransactionItem>) {
    // fillParentMaxWidth sizes the button to the LazyColumn's width, not the row content's width.
    Button(
        onClick = lazyPagingItems::retry,
        modifier = Modifier
            .fillParentMaxWidth()
            .padding(itemPadding),
        content = TransactionListContents.retryButtonContent,
    )
}
