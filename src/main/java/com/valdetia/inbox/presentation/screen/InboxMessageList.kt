/*
 * Renders the paged inbox list and adds rows from the paging load state. A placeholder shows once
 * a refresh ends with no items. Loaded items get dividers between them. After them, at most one
 * trailing block is added: shimmer rows during refresh, one shimmer row during append, a full-size
 * error card when refresh fails, or a retry row when append fails.
 */
package com.valdetia.inbox.presentation.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.valdetia.common.presentation.component.EmptyPlaceholder
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.inbox.presentation.presenter.InboxMessageUiModel
import app.inbox.InboxStrings
import app.retry.RetryAppend
import inbox.component.InboxMessageRow

@Composable
internal fun InboxMessageList(
    lazyListState: LazyListState,
    pagedMessages: LazyPagingItems<InboxMessageUiModel>,
    onMessageClick: (InboxMessageUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    val loadState = pagedMessages.loadState
    // Only NotLoading counts as empty, so the placeholder never shows while a refresh is loading
    // or has failed; the LazyColumn is still drawn after it.
    if (loadState.refresh is LoadState.NotLoading && pagedMessages.itemCount == 0) {
        EmptyPlaceholder(
            modifier = Modifier.fillMaxSize(),
            text = stringResource(InboxStrings.label_empty_messages)
        )
    }
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = lazyListState
    ) {
        items(pagedMessages.itemCount) { index ->
            val message = pagedMessages[index]
            // A null item is a placeholder that has not loaded yet, so nothing is drawn for it.
            if (message != null) {
                InboxMessageRow(message, onMessageClick)
                // This skips the divider after the last item. For example, with 3 items, dividers
                // follow indexes 0 and 1.
                if (index < pagedMessages.itemCount - 1) {
                    HorizontalDivider()
                }
            }
        }
        when {
            // Placeholder rows while the list refreshes, at least one
            loadState.refresh is LoadState.Loading -> {
                items(
                    count = pagedMessages.itemCount.coerceAtLeast(1),
                    itemContent = InboxMessageListSingletons.shimmerListLambda
                )
            }

            // The when takes the first matching branch, so a loading refresh hides any append
            // loading or error.
            loadState.append is LoadState.Loading -> {
                item(content = InboxMessageListSingletons.shimmerItemLambda)
            }

            // A refresh error fills the list's viewport with a card whose action retries the
            // failed load.
            loadState.refresh is LoadState.Error -> {
                item {
                    ErrorMessageCard(
                        onAction = pagedMessages::retry,
                        modifier = Modifier.fillParentMaxSize()
                    )
                }
            }

            loadState.append is LoadState.Error -> {
                item {
                    RetryAppend(clickOnButton = pagedMessages::retry)
                }
            }
        }
    }
}
