/*
 * Shows a paged list of request statuses with a top bar, and handles loading, empty, error and
 * one-off message states. RequestStatusScreen collects the paging flow from the UI state, then
 * turns its refresh and append states, item count, key lookup, item getter and retry into plain
 * values and lambdas. RequestStatusContent works only from those values. It picks a spinner, error
 * card, empty placeholder or list from the refresh state and item count, and adds a footer based
 * on the append state. It then passes the user messages to the snackbar effect, which reports each
 * shown message back as a MessageShown event.
 */
package com.valdetia.useraccount.presentation.screen

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.valdetia.common.presentation.DrawableRes
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.component.EmptyPlaceholder
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowFirstMessageEffect
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.useraccount.presentation.Strings
import com.valdetia.useraccount.presentation.presenter.requeststatus.RequestStatusEvent
import com.valdetia.useraccount.presentation.presenter.requeststatus.RequestStatusUiState

import app.design.component.ValdeTiaLoadingIndicator as LoadingIndicator
import app.useraccount.model.RequestStatusUiModel
import app.useraccount.component.RequestStatusItem

/**
 * Adapts the paging flow in RequestStatusUiState to RequestStatusContent's value-based parameters
 * and passes the other callbacks through unchanged.
 */
@Composable
internal fun RequestStatusScreen(
    uiState: RequestStatusUiState,
    eventSink: (RequestStatusEvent) -> Unit,
    onBackPress: () -> Unit,
    onRequestClick: (RequestStatusUiModel) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Collects the flow during composition, so each new page or load-state change recomposes this
    // function with fresh values.
    val pagingItems = uiState.requests.collectAsLazyPagingItems()
    val refresh = pagingItems.loadState.refresh
    val append = pagingItems.loadState.append
    val itemCount = pagingItems.itemCount
    // Keys rows by id so they keep their identity as pages load; LazyColumn rejects duplicate
    // keys, so ids must be unique across every loaded page.
    val keyOf = pagingItems.itemKey { it.id }
    // Indexing LazyPagingItems returns null for a placeholder and also tells Paging which index is
    // being viewed, which is what triggers loading further pages as the list scrolls.
    val getItem = { index: Int -> pagingItems[index] }
    // Retries whichever load failed, refresh or append, so the full-screen error card and the
    // footer card can share this callback.
    val onRetry = { pagingItems.retry() }

    RequestStatusContent(
        refresh = refresh,
        append = append,
        itemCount = itemCount,
        getItem = getItem,
        onRetry = onRetry,
        userMessages = uiState.userMessages,
        eventSink = eventSink,
        onBackPress = onBackPress,
        onRequestClick = onRequestClick,
        snackbarHostState = snackbarHostState,
        modifier = modifier,
        keyOf = keyOf,
    )
}

/**
 * Takes plain load states and lambdas instead of LazyPagingItems; when keyOf is null, LazyColumn
 * falls back to position-based keys.
 */
@Composable
internal fun RequestStatusContent(
    refresh: LoadState,
    append: LoadState,
    itemCount: Int,
    getItem: (Int) -> RequestStatusUiModel?,
    onRetry: () -> Unit,
    userMessages: List<UserMessage>,
    eventSink: (RequestStatusEvent) -> Unit,
    onBackPress: () -> Unit,
    onRequestClick: (RequestStatusUiModel) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    keyOf: ((Int) -> Any)? = null,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            BasicTopAppBar(
                title = stringResource(Strings.label_request_status_title),
                onBackPress = onBackPress,
                elevation = 1.dp,
            )
        },
        containerColor = AppTheme.colorScheme.background,
    ) { paddingValues: PaddingValues ->
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // Branch order matters: a running refresh shows only the spinner, even when items are
            // already loaded. The empty placeholder needs both zero items and a finished refresh.
            // A refresh error with zero items shows the error card; otherwise it falls through to
            // the list branch.
            when {
                refresh is LoadState.Loading -> LoadingIndicator()

                itemCount == 0 && refresh is LoadState.Error -> ErrorMessageCard(onAction = onRetry)

                itemCount == 0 && refresh is LoadState.NotLoading -> EmptyPlaceholder(
                    modifier = Modifier.fillMaxSize(),
                    title = stringResource(Strings.label_request_status_empty_title),
                    subTitle = stringResource(Strings.label_request_status_empty_description),
                    imagePainter = painterResource(DrawableRes.img_empty_character),
                    contentColor = AppTheme.colorScheme.background,
                )

                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // A null item from getItem, such as a placeholder, renders nothing at that
                    // index. Loaded rows whose status is not actionable still render but do not
                    // respond to clicks.
                    items(
                        count = itemCount,
                        key = keyOf,
                        itemContent = { index ->
                            getItem(index)?.let { item ->
                                val enabled = item.status.isActionable()
                                // With enabled false, clickable keeps the row in the layout but
                                // ignores taps, so onRequestClick only ever receives actionable
                                // requests.
                                RequestStatusItem(
                                    request = item,
                                    modifier = Modifier.clickable(
                                        onClick = { onRequestClick(item) },
                                        enabled = enabled,
                                    ),
                                )
                            }
                        },
                    )

                    // Next page is still loading
                    if (append is LoadState.Loading) {
                        // Sits after the last row as a footer; because append holds one state at a
                        // time, at most one of the two footers appears.
                        item {
                            LoadingIndicator()
                        }
                    }

                    // Loading the next page failed
                    if (append is LoadState.Error) {
                        item {
                            // Reuses onRetry, which re-runs the failed append so the next page can
                            // load without refreshing the whole list.
                            ErrorMessageCard(onAction = onRetry)
                        }
                    }
                }
            }
        }
    }

    // Tells the presenter which message has been shown
    val showFirstMessage = remember<suspend (UserMessage) -> Unit>(eventSink) {
        { message: UserMessage -> eventSink(RequestStatusEvent.MessageShown(message)) }
    }
    // The callback is remembered per eventSink, so this effect gets the same lambda across
    // recompositions until eventSink changes.
    ShowFirstMessageEffect(userMessages, snackbarHostState, showFirstMessage)
}
