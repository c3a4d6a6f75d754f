/*
 * Renders a wallet finance screen as one lazy column: a sticky header holding an income summary
 * row and a visibility toggle, then paged transaction rows, then one trailing status item picked
 * from the paging load states. FinanceComponent turns the incoming PagingData into
 * LazyPagingItems, and their itemCount and loadState drive both the rows and the footer.
 * IncomeSummaryLazyRow maps each IncomeState variant to a retry button, masked or dashed
 * placeholder amounts, or the loaded entries. The two retry paths are separate: paging failures
 * call the paging items' own retry, while income failures go to the caller's
 * onRetryIncomeSummaryClick.
 */
package com.valdetia.wallet.presentation.finance

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.common.presentation.compose.rememberUpdatedFlow
import com.valdetia.common.presentation.text.content
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.wallet.presentation.wallet.IncomeState
import com.valentinilk.shimmer.shimmer
import wallet.finance.ui.IncomeSummaryItem
import wallet.finance.ui.TransactionItem
import wallet.finance.ui.TransactionItemPlaceholder
import wallet.finance.ui.toUiModel
import wallet.finance.ui.FinanceComposables
import app.design.component.Button
import app.design.component.outlinedButton as SnappBoxOutlinedButton
import dimens.LocalDimensions as LocalDimens
import app.wallet.sample.TransactionDetails
import app.model3.Id
import app.navigation.destinations.StringIds
import app.theme.ValdeTiaTheme

/**
 * Main finance composable that displays the income summary and the transaction list.
 */
@Suppress("LongMethod")
@Composable
fun FinanceComponent(
  incomeState: IncomeState,
  onToggleIncomeVisibility: () -> Unit,
  transactions: PagingData<TransactionDetails>,
  onItemClick: (Id) -> Unit,
  onRetryIncomeSummaryClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val dimens = LocalDimens.current
  // collectAsLazyPagingItems works on a Flow of PagingData, so the single PagingData parameter is
  // first passed through rememberUpdatedFlow.
  val refreshedFlow = rememberUpdatedFlow(value = transactions)
  val lazyPagingItems = refreshedFlow.collectAsLazyPagingItems()
  val contentPaddingValues = PaddingValues(horizontal = dimens.medium, vertical = dimens.small)
  // Fully qualified so the common helper that takes the paging items is used, not the foundation
  // rememberLazyListState, which has no items parameter.
  val scrollState =
    com.valdetia.common.presentation.compose.rememberLazyListState(items = lazyPagingItems)
  LazyColumn(
    modifier = modifier,
    state = scrollState,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Header with income summary, visibility toggle, and section title.
    stickyHeader {
      // The opaque background matters because this column is a sticky header, so rows scroll
      // underneath it and would otherwise show through.
      Column(
        modifier = Modifier.fillMaxWidth()
          .background(color = ValdeTiaTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        IncomeSummaryLazyRow(
          incomeState = incomeState,
          onToggleIncomeVisibility = onToggleIncomeVisibility,
          onRetryIncomeSummaryClick = onRetryIncomeSummaryClick,
        )
        Spacer(modifier = Modifier.height(24.dp))
        HorizontalDivider(
          modifier = Modifier.padding(horizontal = dimens.small),
          thickness = 8.dp,
          color = ValdeTiaTheme.colorScheme.divider,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
          text = stringResource(StringIds.label_transaction_list),
          modifier = Modifier.fillMaxWidth()
            .background(color = ValdeTiaTheme.colorScheme.background)
            .padding(start = dimens.large, bottom = dimens.large),
          style = ValdeTiaTheme.typography.title,
        )
      }
    }
    // Individual transaction item with optional click handling.
    items(count = lazyPagingItems.itemCount) { index ->
      val item = lazyPagingItems[index]
      // Indexing lazyPagingItems can return null for a slot whose data is not loaded yet; such
      // slots draw no row, but the divider below is still drawn.
      if (item != null) {
        // The row is clickable only when hasDetails is true, and even then a null id makes the
        // click do nothing.
        TransactionItem(
          modifier = Modifier.fillMaxWidth()
            .clickable(
              enabled = item.hasDetails,
              onClick = {
                item.id?.let { onItemClick(it) }
              },
            )
            .padding(paddingValues = contentPaddingValues),
          transactionItem = item.toUiModel(),
        )
      }
      // A divider follows every index except the last; with 3 items, dividers appear after indexes
      // 0 and 1 only.
      if (index < lazyPagingItems.itemCount - 1) {
        HorizontalDivider(
          modifier = Modifier.padding(horizontal = dimens.small),
        )
      }
    }
    when {
      // The when takes its first matching branch, so at most one footer item is added, and refresh
      // states win over append states. A finished refresh with zero items shows the empty-list
      // message instead of rows.
      lazyPagingItems.loadState.refresh is LoadState.NotLoading && lazyPagingItems.itemCount == 0 -> {
        item {
          FinanceComposables.EmptyTransactionList(this)
        }
      }

      lazyPagingItems.loadState.refresh is LoadState.Loading -> {
        // Shimmer placeholders while data is loading.
        item {
          // All ten shimmer rows live inside a single lazy item, so they appear and disappear as
          // one block.
          val placeholderItems = 10
          repeat(
            times = placeholderItems,
            action = {
              TransactionItemPlaceholder(
                modifier = Modifier.padding(paddingValues = contentPaddingValues).shimmer(),
              )
              HorizontalDivider(
                modifier = Modifier.padding(horizontal = dimens.small),
              )
            },
          )
        }
      }

      lazyPagingItems.loadState.refresh is LoadState.Error -> {
        // Error card with retry option when the data load fails.
        item {
          // This branch has already checked that refresh is LoadState.Error, which the cast inside
          // getUserMessage depends on.
          val errorMessage = lazyPagingItems.loadState.refresh.getUserMessage()
          ErrorMessageCard(
            onAction = lazyPagingItems::retry,
            message = errorMessage,
          )
        }
      }

      // Reached only when refresh is not Loading or Error and the list is not the empty case, so a
      // single placeholder row is appended below existing rows.
      lazyPagingItems.loadState.append is LoadState.Loading -> {
        // Loading placeholder while more items are loaded.
        item {
          TransactionItemPlaceholder(
            modifier = Modifier.padding(paddingValues = contentPaddingValues).shimmer(),
          )
          HorizontalDivider()
        }
      }

      lazyPagingItems.loadState.append is LoadState.Error -> {
        // Retry button when loading more items fails.
        item {
          // fillParentMaxWidth comes from the lazy item scope and sizes the retry button to the
          // list's width.
          Button(
            modifier = Modifier.fillParentMaxWidth()
              .padding(paddingValues = contentPaddingValues),
            onClick = lazyPagingItems::retry,
            content = { Text(text = stringResource(StringRes.action_retry)) },
          )
        }
      }
    }
  }
}

/**
 * Extracts a user-facing message from a LoadState error, falling back to a general server error.
 */
@Composable
private fun LoadState.getUserMessage(): String {
  // Throws ClassCastException if called on a state that is not LoadState.Error; the only caller is
  // the refresh Error branch.
  val error = (this as LoadState.Error).error
  // Only an ApiCallError can supply a specific message; any other throwable, or a null result from
  // resolveMessage or content, falls back to the general server error string.
  return (error as? ApiCallError)?.let { apiError ->
    apiError.resolveMessage()
  }?.content() ?: stringResource(StringRes.message_general_server_error)
}

/**
 * Draws the income header: a horizontal row of amount cells chosen by incomeState, and below it an
 * outlined toggle button that calls onToggleIncomeVisibility and shows a loading state while
 * income is Loading.
 */
@Composable
private fun IncomeSummaryLazyRow(
  incomeState: IncomeState,
  onToggleIncomeVisibility: () -> Unit,
  onRetryIncomeSummaryClick: () -> Unit,
) {
  // True for every state except EmptyIncomeState; it is used only to choose the eye icon on the
  // toggle button.
  val showButtonText = incomeState !is IncomeState.EmptyIncomeState
  // Today, week and month titles are used in every placeholder state, so the row keeps three cells
  // until real entries arrive.
  val labels = listOf(
    stringResource(StringIds.label_income_today),
    stringResource(StringIds.label_income_week),
    stringResource(StringIds.label_income_month),
  )

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(color = ValdeTiaTheme.colorScheme.background),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
  ) {
    LazyRow(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 24.dp)
        .padding(horizontal = 20.dp, vertical = 2.dp),
      horizontalArrangement = when (incomeState) {
        // The lone retry button is centered, while the amount cells are spread across the row's
        // width.
        IncomeState.Error -> Arrangement.Center
        else -> Arrangement.SpaceBetween
      },
    ) {
      when (incomeState) {
        is IncomeState.Error -> {
          item {
            Button(
              onClick = { onRetryIncomeSummaryClick() },
              modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
              content = {
                Text(text = stringResource(StringRes.label_try_again))
              },
            )
          }
        }

        is IncomeState.EmptyIncomeState,
        is IncomeState.Loading,
          -> {
          // Empty and loading states both show masked "****" amounts, so the values stay hidden
          // until a Loaded state arrives.
          items(labels) { label ->
            IncomeSummaryItem(
              title = label,
              amount = "****",
            )
          }
        }

        is IncomeState.Loaded -> {
          // A Loaded state with no entries still shows the three fixed labels, each with "---" as
          // its amount.
          if (incomeState.items.isEmpty()) {
            items(labels) { label ->
              IncomeSummaryItem(
                title = label,
                amount = "---",
              )
            }
          } else {
            // Titles come from the entries themselves; each amount is turned into a plain string
            // here, e.g. 1234567 becomes "1234567", and the "#,###" pattern is passed along with
            // it.
            items(incomeState.items) { entry ->
              IncomeSummaryItem(
                title = entry.title,
                amount = entry.amount.value.toString(),
                pattern = "#,###",
              )
            }
          }
        }
      }
    }

    Spacer(modifier = Modifier.height(16.dp))

    // The fixed 180.dp width is why the label below needs auto-sizing.
    SnappBoxOutlinedButton(
      modifier = Modifier.width(180.dp),
      onClick = onToggleIncomeVisibility,
      border = BorderStroke(2.dp, ValdeTiaTheme.colorScheme.primary),
      colors = ButtonDefaults.buttonColors(
        containerColor = ValdeTiaTheme.colorScheme.surface,
        contentColor = ValdeTiaTheme.colorScheme.primary,
      ),
      loading = incomeState == IncomeState.Loading,
    ) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // Shows the open eye for every state except EmptyIncomeState. The description is null
        // because the text next to it already names the action.
        Icon(
          imageVector = if (showButtonText) Icons.Default.Visibility else Icons.Default.VisibilityOff,
          contentDescription = null,
          modifier = Modifier.size(20.dp),
          tint = ValdeTiaTheme.colorScheme.primary,
        )

        // StepBased auto-size shrinks the label from the current text style's size down to 8.sp
        // until it fits on a single line inside the button.
        Text(
          text = stringResource(StringIds.label_show_income),
          autoSize = TextAutoSize.StepBased(
            minFontSize = 8.sp,
            maxFontSize = LocalTextStyle.current.fontSize,
          ),
          maxLines = 1,
        )
      }
    }
  }
}
