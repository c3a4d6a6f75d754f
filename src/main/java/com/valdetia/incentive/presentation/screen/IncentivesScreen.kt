/*
 * Renders the incentives screen as a scaffold with a top bar, an optional two-tab row and a plans
 * list, plus a snackbar message effect and a plan details bottom sheet. The screen holds no state
 * of its own. It redraws from IncentiveUiState and turns user actions into IncentiveEvent values
 * sent through one eventSink. Back, map navigation and customer support go straight to the
 * caller's lambdas instead. The tab row is wrapped in an intro showcase driven by
 * shouldShowShowcaseMap, and finished showcases are reported back as ShowcasesShown with their
 * keys.
 */
package com.valdetia.incentive.presentation.screen

import android.os.Parcelable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.incentives.PlanLabels
import app.plan.ui.PlanUiModel
import app.theme.ValdeTiaTheme

import com.canopas.lib.showcase.IntroShowcase
import com.canopas.lib.showcase.IntroShowcaseScope
import com.valdetia.common.presentation.component.RtlIndicator
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.incentive.presentation.model.PlanTab
import com.valdetia.incentive.presentation.presenter.IncentiveEvent
import com.valdetia.incentive.presentation.presenter.IncentiveUiState
import com.valdetia.incentive.presentation.presenter.detail.DetailsBottomSheetScreen
import com.valdetia.showcase.domain.ShowcaseKey

import incentive.presentation.component.PlansList
import com.valdetia.common.presentation.component.BasicTopAppBar

/**
 * Public entry point: the caller supplies the state, the event sink and the snackbar host state,
 * and receives back, map and customer-support actions through separate lambdas rather than as
 * events.
 */
@Composable
fun IncentivesScreen(
    uiState: IncentiveUiState,
    eventSink: (IncentiveEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    onCustomerSupportClick: () -> Unit,
    navigateToMap: (String) -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Scaffold's padding values are passed down to the content, so the column starts below the
    // top bar.
    Scaffold(
        modifier = modifier,
        topBar = { IncentivesTopBar(onBackPress) },
        containerColor = ValdeTiaTheme.colorScheme.background,
        content = { paddingValues ->
            IncentivesContent(
                uiState = uiState,
                eventSink = eventSink,
                navigateToMap = navigateToMap,
                innerPadding = paddingValues
            )
        }
    )
    // Each message the effect shows is reported back by its id as a MessageShown event.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { messageId -> eventSink(IncentiveEvent.MessageShown(messageId)) }
    )
    // The bottom sheet is composed only while planDetails is non-null, so clearing that field in
    // the state removes the sheet.
    uiState.planDetails?.let {
        DetailsBottomSheetScreen(
            planUiModel = it,
            onDismiss = { sendCustomerSupportClick(eventSink) },
            onCustomerSupportClick = onCustomerSupportClick,
            shouldShowShowcaseMap = uiState.shouldShowShowcaseMap,
            onShowcaseCompleted = { keys -> sendShowcaseKeys(eventSink, keys) }
        )
    }
}

@Composable
private fun IncentivesTopBar(
    onBackPress: () -> Unit
) {
    // The "topAppBar" tag lets UI tests find the bar.
    BasicTopAppBar(
        title = stringResource(id = PlanLabels.label_incentives_screen_title),
        onBackPress = onBackPress,
        modifier = Modifier.testTag("topAppBar")
    )
}

@Composable
private fun IncentivesContent(
    uiState: IncentiveUiState,
    eventSink: (IncentiveEvent) -> Unit,
    navigateToMap: (String) -> Unit,
    innerPadding: PaddingValues
) {
    // The Scaffold's inner padding is applied here, once, to the whole column.
    Column(modifier = Modifier.padding(innerPadding)) {
        val selectedPlanTab = uiState.selectedPlanTab
        val shouldShowShowcaseMap = uiState.shouldShowShowcaseMap
        // With no selected tab in the state, no tab row is drawn and the plans list fills the
        // column on its own.
        if (selectedPlanTab != null) {
            IncentiveStatusTabRow(
                tab = selectedPlanTab,
                onTabSelected = { tab -> sendTabSelected(eventSink, tab) },
                shouldShowShowcaseMap = shouldShowShowcaseMap,
                onDismissed = { keys ->
                    sendDismissedShowcases(eventSink, keys)
                }
            )
        }
        // The list gets the whole state and the same showcase map as the tab row. Showcase keys it
        // reports are sent as the same ShowcasesShown event the tab row uses.
        PlansList(
            uiState = uiState,
            shouldShowShowcaseMap = shouldShowShowcaseMap,
            onShowcaseCompleted = { keys ->
                sendSeenShowcases(eventSink, keys)
            },
            onDetailsClick = { plan ->
                sendPlanClick(eventSink, plan)
            },
            onViewZonesOnMapClick = navigateToMap,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("plansList")
        )
    }
}

/**
 * Each helper wraps one event constructor. The three showcase helpers below all send the same
 * ShowcasesShown event with the keys unchanged.
 */
private fun sendTabSelected(eventSink: (IncentiveEvent) -> Unit, tab: PlanTab) {
    eventSink(IncentiveEvent.TabSelected(tab))
}

private fun sendDismissedShowcases(eventSink: (IncentiveEvent) -> Unit, keys: Set<ShowcaseKey>) {
    eventSink(IncentiveEvent.ShowcasesShown(keys))
}

private fun sendSeenShowcases(eventSink: (IncentiveEvent) -> Unit, keys: Set<ShowcaseKey>) {
    eventSink(IncentiveEvent.ShowcasesShown(keys))
}

private fun sendPlanClick(eventSink: (IncentiveEvent) -> Unit, plan: PlanUiModel) {
    eventSink(IncentiveEvent.PlanClicked(plan))
}

private fun sendCustomerSupportClick(eventSink: (IncentiveEvent) -> Unit) {
    eventSink(IncentiveEvent.CustomerSupportClicked)
}

private fun sendShowcaseKeys(
    eventSink: (IncentiveEvent) -> Unit,
    keys: Set<ShowcaseKey>
) {
    eventSink(IncentiveEvent.ShowcasesShown(keys))
}

/**
 * Builds the Ongoing/History tab row inside an intro showcase and reports both tab showcase keys
 * once the showcase completes.
 */
@Composable
fun IncentiveStatusTabRow(
    tab: PlanTab,
    onTabSelected: (PlanTab) -> Unit,
    shouldShowShowcaseMap: Map<ShowcaseKey, Boolean>,
    onDismissed: (Set<ShowcaseKey>) -> Unit,
    modifier: Modifier = Modifier
) {
    // The position of each pair in this list is its tab index. The selected index is taken from
    // tab.ordinal, so this order must match the declaration order of PlanTab.
    val tabs =
        listOf(
            PlanTab.ONGOING to stringResource(PlanLabels.label_active_plan_tab),
            PlanTab.HISTORY to stringResource(PlanLabels.label_finished_plan_tab)
        )
    // Both keys are reported together on completion. For example, with IncentiveOngoingTab=true
    // and IncentiveHistoryTab=false, hasShowcase is true and the completed set holds both keys. A
    // key missing from the map counts as false.
    val keys = setOf(ShowcaseKey.IncentiveOngoingTab, ShowcaseKey.IncentiveHistoryTab)
    // The showcase runs while any of the tab keys is still pending
    val hasShowcase = keys.any { shouldShowShowcaseMap.getOrDefault(it, false) }
    // When no key is pending, showIntroShowCase is false and only the plain tab row is shown.
    IntroShowcase(
        showIntroShowCase = hasShowcase,
        onShowCaseCompleted = { dispatchShowcaseSet(onDismissed, keys) },
        dismissOnClickOutside = true,
        content = {
            ShowcaseTabRow(
                tabs = tabs,
                selectedIndex = tab.ordinal,
                selectedTab = tab,
                onTabSelected = onTabSelected,
                showcaseScope = this,
                modifier = modifier
            )
        }
    )
}

/**
 * Passes the key set to the callback unchanged.
 */
private fun dispatchShowcaseSet(
    eventSink: (Set<ShowcaseKey>) -> Unit,
    keys: Set<ShowcaseKey>
) {
    eventSink(keys)
}

/**
 * Draws the tab row and registers each tab as a showcase target through the given scope.
 */
@Composable
private fun IntroShowcaseScope.ShowcaseTabRow(
    tabs: List<Pair<PlanTab, String>>,
    selectedIndex: Int,
    selectedTab: PlanTab,
    onTabSelected: (PlanTab) -> Unit,
    showcaseScope: IntroShowcaseScope,
    modifier: Modifier = Modifier
) {
    // The custom indicator receives the same selected index as the row.
    PrimaryTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier.testTag("tabRow"),
        indicator = {
            RtlIndicator(selectedIndex)
        }
    ) {
        // The list index also serves as the showcase target index, so the showcase steps through
        // tabs in list order: ONGOING is 0 and HISTORY is 1.
        tabs.forEachIndexed { index, (item, label) ->
            val modifier =
                with(showcaseScope) {
                    // The fixed 48dp height sets the size of the area the showcase highlights for
                    // each tab.
                    Modifier.height(48.dp).introShowCaseTarget(index, valdeTiaShowcaseStyle()) {
                        TabShowcaseTarget(item)
                    }
                }
            // The test tag comes from the enum name in lower case, giving "ongoingTab" and
            // "historyTab".
            Tab(
                selected = selectedTab == item,
                onClick = { emitTabChange(onTabSelected, item) },
                modifier = modifier.testTag("${item.name.lowercase()}Tab"),
                content = { TabLabel(selectedTab, item, label) }
            )
        }
    }
}

/**
 * Forwards the tapped tab unchanged. Tapping the tab that is already selected still sends it.
 */
private fun emitTabChange(
    onTabSelected: (PlanTab) -> Unit,
    item: PlanTab
) {
    onTabSelected(item)
}

@Composable
private fun BoxScope.TabShowcaseTarget(item: PlanTab) {
    // This when covers every PlanTab value, so adding a tab value needs a new showcase branch
    // here.
    when (item) {
        PlanTab.ONGOING ->
            ValdeTiaShowcaseItem(
                title = stringResource(PlanLabels.label_active_tab_showcase_title),
                description = stringResource(PlanLabels.label_active_tab_showcase_desc)
            )
        PlanTab.HISTORY ->
            ValdeTiaShowcaseItem(
                title = stringResource(PlanLabels.label_finished_tab_showcase_title),
                description = stringResource(PlanLabels.label_finished_tab_showcase_desc)
            )
    }
}

/**
 * Styles a tab label by selection: the selected tab uses the primary color and bold weight, and
 * the others use onSurfaceVariant and normal weight.
 */
@Composable
private fun ColumnScope.TabLabel(
    selectedTab: PlanTab,
    item: PlanTab,
    label: String
) {
    // Selection is decided by comparing enum values, not list indices.
    val isSelected = selectedTab == item
    Text(
        text = label,
        modifier = Modifier.padding(4.dp),
        color =
        if (isSelected) {
            ValdeTiaTheme.colorScheme.primary
        } else {
            ValdeTiaTheme.colorScheme.onSurfaceVariant
        },
        textAlign = TextAlign.Center,
        style =
        ValdeTiaTheme.legacyTypography.labelMedium.copy(
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
        )
    )
}
