/*
 * Shows the paged list of incentive plans for the selected tab, or a placeholder when there is
 * nothing to show. PlansList picks a paging flow by tab and collects it into LazyPagingItems. It
 * then chooses between the empty placeholder and PlanLazyColumn. planListContent emits one row per
 * item index, followed by at most one status row chosen from the refresh and append load states.
 * The error card and retry button both call retry on the same LazyPagingItems, and a disabled
 * config forces the placeholder whatever the load state.
 */
package incentive.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.incentives.IncentiveImages
import app.incentives.PlanLabels as IncentiveLabels
import app.plan.ui.PlanUiModel
import app.retry.RetryAppend
import com.valdetia.common.presentation.DrawableRes
import com.valdetia.common.presentation.component.EmptyPlaceholder
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.common.presentation.compose.rememberLazyListState
import com.valdetia.incentive.presentation.model.PlanTab
import com.valdetia.incentive.presentation.presenter.IncentiveUiState
import kotlinx.coroutines.flow.emptyFlow
import com.valdetia.showcase.domain.ShowcaseKey

@Composable
internal fun PlansList(
    uiState: IncentiveUiState,
    shouldShowShowcaseMap: Map<ShowcaseKey, Boolean>,
    onShowcaseCompleted: (Set<ShowcaseKey>) -> Unit,
    onDetailsClick: (PlanUiModel) -> Unit,
    onViewZonesOnMapClick: (zoneId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    val selectedTab = uiState.selectedPlanTab
    // Keyed on selectedTab, so the chosen flow is reused until the tab changes and collection is
    // not restarted on every recomposition.
    val flow =
        remember(selectedTab) {
            // Any other value, including a null tab, gets an empty flow that never delivers items.
            when(uiState.selectedPlanTab) {
                PlanTab.ONGOING -> uiState.plans
                PlanTab.HISTORY -> uiState.plansHistory
                else -> { emptyFlow() }
            }
        }

    val items = flow.collectAsLazyPagingItems()
    val lazyListState = rememberLazyListState(items)
    val states = items.loadState

    when {
        // isConfigDisabled wins over the load state, so the placeholder shows even when plans
        // exist. With a null tab the let below draws nothing at all.
        states.isEmptyState(items = items) || uiState.isConfigDisabled -> {
            selectedTab?.let {
                EmptyStatePlaceholder(uiState.isConfigDisabled, it, Modifier.fillMaxSize()
                    .padding(16.dp)
                    .testTag("emptyStatePlaceholder"))
            }
        }
        else -> {
            // The tab is passed to the cards as its ordinal, with -1 standing for no tab.
            PlanLazyColumn(
                items = items,
                state = lazyListState,
                states = states,
                onDetailsClick = onDetailsClick,
                shouldShowShowcaseMap = shouldShowShowcaseMap,
                onShowcaseCompleted = onShowcaseCompleted,
                onViewZonesOnMapClick = onViewZonesOnMapClick,
                selectedTab = selectedTab?.ordinal ?: -1,
                modifier = modifier
            )
        }
    }
}

@Composable
private fun PlanLazyColumn(
    items: LazyPagingItems<PlanUiModel>,
    state: LazyListState,
    states: CombinedLoadStates,
    onDetailsClick: (PlanUiModel) -> Unit,
    shouldShowShowcaseMap: Map<ShowcaseKey, Boolean>,
    onShowcaseCompleted: (Set<ShowcaseKey>) -> Unit,
    onViewZonesOnMapClick: (zoneId: String) -> Unit,
    selectedTab: Int,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(16.dp, 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        planListContent(items, states, shouldShowShowcaseMap, onShowcaseCompleted, onDetailsClick, onViewZonesOnMapClick, selectedTab)
    }
}

private fun CombinedLoadStates.isEmptyState(
    items: LazyPagingItems<PlanUiModel>
): Boolean {
    // Empty only once refresh has finished with zero items. While refresh is Loading or Error the
    // list is still shown, so the shimmer or error card appears. For example, a failed first load
    // with 0 items shows the error card, not the placeholder.
    return this.refresh is LoadState.NotLoading && items.itemCount == 0
}

private fun LazyListScope.planListContent(
    items: LazyPagingItems<PlanUiModel>,
    states: CombinedLoadStates,
    shouldShowShowcaseMap: Map<ShowcaseKey, Boolean>,
    onShowcaseCompleted: (Set<ShowcaseKey>) -> Unit,
    onDetailsClick: (PlanUiModel) -> Unit,
    onViewZonesOnMapClick: (zoneId: String) -> Unit,
    selectedTab: Int,
) {
    // The count includes slots not yet loaded; each PlanItem reads its own index.
    items(items.itemCount) { index ->
        PlanItem(
            items = items,
            index = index,
            shouldShowShowcaseMap = shouldShowShowcaseMap,
            onShowcaseCompleted = onShowcaseCompleted,
            onDetailsClick = onDetailsClick,
            onViewZonesOnMapClick = onViewZonesOnMapClick,
            selectedTab = selectedTab,
        )
    }

    when {
        // The branches are checked in order and only the first match adds a row. A refresh in
        // progress therefore hides any append state, and a refresh error hides an append error.
        states.refresh is LoadState.Loading -> {
            // A single shimmer slot, whatever the number of loaded items
            items(1, itemContent = PlansListComposables.refreshLoadingSlot)
        }

        states.append is LoadState.Loading -> {
            // This slot is added after the loaded items, at the bottom of the list.
            item(content = PlansListComposables.appendLoadingSlot)
        }

        states.refresh is LoadState.Error -> {
            item {
                // fillParentMaxSize lets the card take the whole viewport when the failed refresh
                // left the list empty.
                ErrorMessageItem(items)
            }
        }

        states.append is LoadState.Error -> {
            item {
                // An append failure keeps the loaded items visible and adds only a retry row below
                // them.
                RetryButtomItem(items)
            }
        }
    }
}

@Composable
private fun PlanItem(
    items: LazyPagingItems<PlanUiModel>,
    index: Int,
    shouldShowShowcaseMap: Map<ShowcaseKey, Boolean>,
    onShowcaseCompleted: (Set<ShowcaseKey>) -> Unit,
    onDetailsClick: (PlanUiModel) -> Unit,
    onViewZonesOnMapClick: (zoneId: String) -> Unit,
    selectedTab: Int,
) {
    // Reading the index also tells paging which position is in view. A slot that is not yet loaded
    // returns null and draws nothing.
    val item = items[index] ?: return
    PlanCard(
        selectedTab = selectedTab,
        planUiModel = item,
        shouldShowShowcaseMap = shouldShowShowcaseMap,
        onShowcaseCompleted = onShowcaseCompleted,
        onMoreDetailsClick = onDetailsClick,
        onViewZonesOnMapClick = onViewZonesOnMapClick,
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
private fun LazyItemScope.ErrorMessageItem(
    items: LazyPagingItems<PlanUiModel>
) {
    // retry re-runs the failed load on the same paging items, so the load state drives what shows
    // next.
    ErrorMessageCard(onAction = { items.retry() }, Modifier
        .fillParentMaxSize()
        .testTag("errorMessageCard"))
}

@Composable
private fun RetryButtomItem(items: LazyPagingItems<PlanUiModel>) {
    RetryAppend(
        clickOnButton = { items.retry() },
        modifier = Modifier.testTag("retryButton")
    )
}

@Composable
private fun EmptyStatePlaceholder(
    isConfigDisabled: Boolean,
    tab: PlanTab,
    modifier: Modifier = Modifier
) {
    // Despite the names, both values are resolved strings, not resource ids.
    val (titleRes, messageRes) = when {
        isConfigDisabled -> {
            stringResource(IncentiveLabels.label_disable_incentive_title) to
                  stringResource(IncentiveLabels.label_disable_incentive_message)
        }
        else -> {
            when(tab) {
                PlanTab.ONGOING -> {
                    stringResource(IncentiveLabels.label_active_plans_empty_title) to
                          stringResource(IncentiveLabels.label_active_plans_empty_message)
                }
                PlanTab.HISTORY -> {
                    stringResource(IncentiveLabels.label_finished_plans_empty_title) to
                          stringResource(IncentiveLabels.label_finished_plans_empty_message)
                }
            }
        }
    }

    // Title and message are joined into one text with a newline between them.
    EmptyPlaceholder(
        text = titleRes + "\n" + messageRes,
        modifier = modifier,
    )
}
