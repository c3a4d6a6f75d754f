/*
 * Shows a paged delivery history inside a scaffold with a top bar, picking what to draw from the
 * Paging refresh and append load states. The first overload collects state from a Hilt-provided
 * view model with lifecycle awareness and passes it, with the view model's event sink, to the
 * second overload. The second overload collects the paging flow into lazy items, draws the list
 * with a footer for the current load state, and shows queued user messages in the snackbar. Each
 * dismissed message is reported back through the event sink.
 */
package com.valdetia.delivery.history.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import component.DeliveryHistoryCard
import component.DeliveryHistoryPlaceholder

import com.valdetia.common.presentation.component.BasicTopAppBar as AppTopBar
import com.valdetia.common.presentation.component.EmptyPlaceholder
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.common.presentation.compose.rememberLazyListState
import com.valdetia.common.presentation.compose.rememberUpdatedFlow
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valentinilk.shimmer.shimmer

import app.retry.RetryAppend
import app.resources3.ResourceIds

/**
 * Collection pauses while the lifecycle is below started, so the state value can lag until the
 * screen is visible again.
 */
@Composable
public fun DeliveryHistoryScreen(
    onDeliveryHistoryItemClick: (DeliveryHistoryItemUiState) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    title: String = stringResource(ResourceIds.label_delivery_history),
    viewModel: DeliveryHistoryViewModel = hiltViewModel(),
): Unit {
  val state by viewModel.uiState.collectAsStateWithLifecycle()
  DeliveryHistoryScreen(
      state,
      viewModel.eventSink,
      onDeliveryHistoryItemClick,
      onBackPress,
      snackbarHostState,
      modifier,
      title,
  )
}

@Composable
public fun DeliveryHistoryScreen(
    uiState: DeliveryHistoryUiState,
    eventSink: (DeliveryHistoryEvent) -> Unit,
    onDeliveryHistoryItemClick: (DeliveryHistoryItemUiState) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    title: String = stringResource(ResourceIds.label_delivery_history),
): Unit {
  // Refresh and append states are read again on each recomposition, so the branches below follow
  // every Paging state change.
  val uiPagingItems = rememberUpdatedFlow(uiState.deliveryHistory).collectAsLazyPagingItems()
  val refreshLoadState = uiPagingItems.loadState.refresh
  val appendLoadState = uiPagingItems.loadState.append
  Scaffold(
      modifier = modifier.fillMaxSize(),
      topBar = { AppTopBar(title, onBackPress) },
  ) { innerPadding ->
    if (refreshLoadState is LoadState.NotLoading && uiPagingItems.itemCount == 0) {
      EmptyPlaceholder(stringResource(ResourceIds.message_empty_delivery_history), Modifier.fillMaxSize())
    } else if (refreshLoadState is LoadState.Error) {
      // Retry re-runs the failed refresh.
      ErrorMessageCard({ uiPagingItems.retry() })
    }
    val lazyListState = rememberLazyListState(uiPagingItems)
    // The list state is keyed on the paging items.
    LazyColumn(modifier = Modifier.padding(innerPadding).fillMaxSize(), state = lazyListState) {
      items(uiPagingItems.itemCount) { index ->
        DeliveryHistoryItemContent(uiPagingItems[index], onDeliveryHistoryItemClick)
        // Dividers go only between rows: with 3 items, rows 0 and 1 get one and row 2 does not.
        if (index < uiPagingItems.itemCount - 1) {
          HorizontalDivider()
        }
      }
      // Refresh loading takes precedence over any append state. Shimmer rows are added after the
      // current items, at least one: with 0 items one row shows, and with 5 items five more show.
      if (refreshLoadState is LoadState.Loading) {
        // Shimmer placeholders while the first page loads
        items(uiPagingItems.itemCount.coerceAtLeast(1)) {
          DeliveryHistoryItemContent(null, {})
        }
      } else if (appendLoadState is LoadState.Error) {
        item {
          RetryAppend({ uiPagingItems.retry() })
        }
      } else if (appendLoadState is LoadState.Loading) {
        item {
          Box(modifier = Modifier.fillMaxWidth()
              .wrapContentSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
      }
    }
  }
  // Each message shown in the snackbar is reported as dismissed by its id, so the view model can
  // drop it from the queue.
  ShowingMessageListEffect(uiState.userMessages, snackbarHostState) { messageId ->
    eventSink(DeliveryHistoryEvent.MessageDismissed(messageId))
  }
}

/**
 * A null item stands for a row not yet loaded or a refresh placeholder; indexing the paging items
 * can itself trigger page loads.
 */
@Composable
private fun DeliveryHistoryItemContent(
    uiState: DeliveryHistoryItemUiState?,
    onClick: (DeliveryHistoryItemUiState) -> Unit,
): Unit {
  if (uiState == null) {
    DeliveryHistoryPlaceholder(
        modifier = Modifier.padding(itemPadding).shimmer(),
    )
  } else {
    DeliveryHistoryCard(uiState, { onClick(uiState) })
  }
}

/**
 * 16 dp horizontal and 4 dp vertical, applied only to the shimmer placeholder.
 */
private val itemPadding: PaddingValues = PaddingValues(16.dp, 4.dp)
