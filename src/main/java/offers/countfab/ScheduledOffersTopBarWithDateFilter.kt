/*
 * Builds the header of the scheduled offers list: a titled app bar, a row of tabs with count
 * badges and, for the reserved tab, a row of date filters. Every value it shows is read from the
 * single uiState passed in, and user actions leave only through eventSink as ScheduledOffersEvent
 * values. Clicks go through two small guard functions before any event is sent. One drops a tap on
 * the tab that is already selected, and the other drops date clicks while a load is running.
 */
package offers.countfab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Badge
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.design.component.Tab
import app.design.component.TabRow

import app.theme.ValdeTiaTheme as AppTheme

import com.valdetia.common.presentation.component.BasicTopAppBar as AppTopBar
import com.valdetia.common.presentation.text.content
import com.valdetia.offering.scheduled.list.presentation.ScheduledOffersEvent
import com.valdetia.offering.scheduled.list.presentation.ScheduledOffersUiState
import com.valdetia.offering.scheduled.list.presentation.model.ScheduledOffersTab

import date.filter.ui.DateFilterUiModel

import resources.OfferStringIds

/**
 * The modifier is applied to the outer Surface, with its 20dp shadow, and not to the inner
 * content. The caller therefore controls the placement and size of the whole header.
 */
@Composable
fun ScheduledOffersTopBarWithDateFilter(
    onBackPress: () -> Unit,
    uiState: ScheduledOffersUiState,
    eventSink: (ScheduledOffersEvent) -> Unit,
    filters: Set<DateFilterUiModel>,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shadowElevation = 20.dp,
    ) {
        TopBarContent(
            onBackPress = onBackPress,
            filters = filters,
            uiState = uiState,
            eventSink = eventSink,
            isEnabled = isEnabled,
        )
    }
}

@Composable
private fun TopBarContent(
    onBackPress: () -> Unit,
    filters: Set<DateFilterUiModel>,
    uiState: ScheduledOffersUiState,
    eventSink: (ScheduledOffersEvent) -> Unit,
    isEnabled: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppTopBar(
            title = stringResource(OfferStringIds.label_offer_list),
            onBackPress = onBackPress
        )
        TabRow(modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()) {
            TabBadges(uiState = uiState, eventSink = eventSink)
        }
        // Date filters are only shown for the reserved tab
        if (filters.isNotEmpty() && uiState.selectedTab == ScheduledOffersTab.RESERVED) {
            // The current reserved filter is marked from uiState. The isEnabled flag is passed on
            // only as showDayDate, so it affects this row and nothing else in the header.
            DateFiltersRow(
                filters = filters,
                selectedFilter = uiState.selectedReservedFilter,
                onFilterClick = {
                    selectDate(uiState, eventSink, it)
                },
                showDayDate = isEnabled,
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 16.dp)
                    .fillMaxWidth()
            )
        } else {
            // Keeps an 8dp gap under the tabs when the date row is hidden. That happens on any
            // non-reserved tab, or on the reserved tab when filters is empty.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Draws one Tab for each tab and count pair in uiState.tabs, in the order of that collection. Each
 * Tab sits in its own Box so that a badge can be drawn over it.
 */
@Composable
fun TabBadges(uiState: ScheduledOffersUiState, eventSink: (ScheduledOffersEvent) -> Unit) {
    uiState.tabs.forEach { (tab, count) ->
        Box(contentAlignment = Alignment.TopStart) {
            val isSelected = tab == uiState.selectedTab
            Tab(
                selected = isSelected,
                onClick = { selectTab(uiState, tab, eventSink) },
                text = { TabLabel(tab) },
            )
            // The badge is hidden for zero and for negative counts. For example, a count of 3
            // shows "3", and a count of 0 shows no badge.
            if (count > 0) {
                // Centred on the end edge of the tab, at least 32 by 24dp, and shifted 10dp to the
                // left so it sits inside the tab's edge.
                Badge(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .sizeIn(minWidth = 32.dp, minHeight = 24.dp)
                        .offset(x = (-10).dp)
                ) {
                    BadgeCount(count)
                }
            }
        }
    }
}

/**
 * Tapping the tab that is already selected sends nothing. A TabSelected event is sent only when
 * the selection actually changes.
 */
private fun selectTab(
    uiState: ScheduledOffersUiState,
    tab: ScheduledOffersTab,
    eventSink: (ScheduledOffersEvent) -> Unit
) {
    if (uiState.selectedTab != tab) {
        eventSink(ScheduledOffersEvent.TabSelected(tab))
    }
}

@Composable
private fun TabLabel(tab: ScheduledOffersTab) {
    Text(
        text = tab.showingName.content(),
        style = AppTheme.legacyTypography.titleMedium
    )
}

@Composable
private fun BadgeCount(count: Int) {
    Text(
        text = count.toString(),
        style = AppTheme.legacyTypography.titleMedium,
    )
}

/**
 * A click is checked against the uiState captured when the row was last drawn. A click made while
 * isLoading is true is dropped and not queued, so the user must tap again once the load has
 * finished.
 */
private fun selectDate(
    uiState: ScheduledOffersUiState,
    eventSink: (ScheduledOffersEvent) -> Unit,
    selectedDate: DateFilterUiModel,
) {
    if (!uiState.isLoading) {
        eventSink(ScheduledOffersEvent.SetDateFilter(selectedDate))
    }
}
