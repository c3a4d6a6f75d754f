/*
 * Shows the scheduled offers screen: a stateful overload reads the view model's state and
 * delegates to a stateless one that works only from that state and an event sink. The stateless
 * overload loads paged reserved-date filters, picks the first one when none is chosen, and builds
 * a scaffold whose top bar gets those filters. The body shows the available or the reserved list
 * for the selected tab, and only the reserved list drives the header scroll connection. Snackbar
 * messages and an accepted offer id come back through uiState and are answered with events or
 * callbacks.
 */
package com.valdetia.offering.scheduled.list.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.valdetia.common.presentation.compose.rememberUpdatedFlow
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.offering.scheduled.list.presentation.component.ScheduledAvailableOfferList
import com.valdetia.offering.scheduled.list.presentation.component.ScheduledReservedOfferList
import com.valdetia.offering.scheduled.list.presentation.model.ScheduledOffersTab
import app.model3.Id
import order.DrasaTia
import app.theme.ValdeTiaTheme as AppTheme
import offers.countfab.ScheduledOffersTopBarWithDateFilter

@Composable
internal fun ScheduledOffersScreen(
    onShowDrasaTia: (DrasaTia) -> Unit,
    onStartDelivery: (Id) -> Unit,
    onOfferDetailsClick: (Id) -> Unit,
    snackbarHostState: SnackbarHostState,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ScheduledOffersViewModel = hiltViewModel<ScheduledOffersViewModel>(),
) {
    // Collection pauses while the lifecycle is below STARTED, and the last collected state is
    // kept.
    val uiState: ScheduledOffersUiState by viewModel.uiState.collectAsStateWithLifecycle()
    ScheduledOffersScreen(
        uiState,
        viewModel.eventSink,
        onShowDrasaTia,
        onStartDelivery,
        onOfferDetailsClick,
        snackbarHostState,
        onBackPress,
        modifier
    )

    // Keyed on Unit, so Refresh is sent once each time this screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.eventSink(ScheduledOffersEvent.Refresh)
    }

    // System back goes to the same onBackPress callback that the top bar and the lists receive.
    BackHandler(
        onBack = { onBackPress() }
    )
}

/**
 * Holds no view model, so every action leaves through eventSink and every input arrives in
 * uiState.
 */
@Composable
internal fun ScheduledOffersScreen(
    uiState: ScheduledOffersUiState,
    eventSink: (ScheduledOffersEvent) -> Unit,
    onShowDrasaTia: (DrasaTia) -> Unit,
    onStartDelivery: (Id) -> Unit,
    onOfferDetailsClick: (Id) -> Unit,
    snackbarHostState: SnackbarHostState,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val filters = rememberUpdatedFlow(uiState.reservedFilterItems)
        .collectAsLazyPagingItems()
    // Only items already loaded are included. toSet drops duplicates and keeps first-seen order,
    // so first() below is the earliest loaded filter.
    val uniqueFilters = filters.itemSnapshotList.items.toSet()

    // Set the first item as selected if none selected and items are loaded
    if (!uiState.isLoading && uiState.selectedReservedFilter == null && uniqueFilters.isNotEmpty()) {
        // This runs during composition, so it repeats on each recomposition until uiState reports
        // a selected filter or starts loading.
        eventSink(ScheduledOffersEvent.SetDateFilter(uniqueFilters.first()))
    }

    // Scroll Connection State
    val headerHeight = remember { mutableFloatStateOf(68f) }
    // Starts as true to match the initial height of 68, the only height at which the connection
    // sets this flag to true.
    val isHeaderCollapsed = remember { mutableStateOf(true) }
    // Remembered so the connection keeps pointing at the same two state holders across
    // recompositions.
    val scrollConnection = remember {
        HeaderScrollConnection(
            headerHeight = headerHeight,
            isHeaderCollapsed = isHeaderCollapsed,
        )
    }

    // The top bar is enabled only while the header is at its full 68 height.
    Scaffold(
        modifier = modifier,
        topBar = {
            ScheduledOffersTopBarWithDateFilter(
                onBackPress = onBackPress,
                uiState = uiState,
                eventSink = eventSink,
                filters = uniqueFilters,
                isEnabled = isHeaderCollapsed.value
            )
        },
        containerColor = AppTheme.colorScheme.background
    ) { scaffoldPadding ->
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            when (uiState.selectedTab) {
                ScheduledOffersTab.AVAILABLE -> {
                    ScheduledAvailableOfferList(
                        uiState = uiState,
                        eventSink = eventSink,
                        onOfferDetailsClick = onOfferDetailsClick,
                        onShowDrasaTia = onShowDrasaTia,
                        onBackPress = onBackPress,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(scaffoldPadding)
                    )
                }

                ScheduledOffersTab.RESERVED -> {
                    // This is the only list given scrollConnection, so header height changes only
                    // while the reserved tab is shown.
                    ScheduledReservedOfferList(
                        uiState = uiState,
                        eventSink = eventSink,
                        onOfferDetailsClick = onOfferDetailsClick,
                        onShowDrasaTia = onShowDrasaTia,
                        nestedScrollConnection = scrollConnection,
                        onBackPress = onBackPress,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(scaffoldPadding)
                    )
                }
            }

            // Each message is reported back as RemoveMessage after it is shown, so the view model
            // can drop it from userMessages.
            ShowingMessageListEffect(
                messages = uiState.userMessages,
                snackbarHostState = snackbarHostState,
                onMessageShown = { eventSink(ScheduledOffersEvent.RemoveMessage(it)) }
            )
        }

        // The effect is keyed on the id, so onStartDelivery runs once per distinct accepted id. A
        // new id restarts it, and a null id removes it.
        uiState.acceptedMitaFenId?.let { offerId ->
            LaunchedEffect(offerId) {
                onStartDelivery(offerId)
            }
        }
    }
}
