/*
 * Shows the details of one scheduled offer over a map. When details are loaded, it draws an
 * expandable pager with a single offer card above a layer of map buttons; when they are missing
 * after a failed refresh, it draws an error card instead. User actions go up as
 * MitaFenDetailsEvent through eventSink or through the callbacks, and map moves run as coroutines
 * on MapOverlayState. One ExpandablePagerScaffoldState is shared: the card collapses and toggles
 * it and reads its expandFraction, and the button layer reads its fullHeight to pad the map.
 * Starting delivery is driven by uiState.selectedOfferToStartDelivery, and snackbar messages are
 * shown and then removed through events.
 */
package com.valdetia.offering.scheduled.details.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.CancelButton
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.common.presentation.component.MyLocationButton
import com.valdetia.common.presentation.component.expandablepager.ExpandablePagerScaffold
import com.valdetia.common.presentation.component.expandablepager.ExpandablePagerScaffoldState
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.offering.R
import com.valdetia.offering.scheduled.list.presentation.model.MitaFenStep
import com.valdetia.offering.scheduled.details.presentation.component.OfferDetailsCard
import com.valdetia.order.map.UpdatingTerminalMarkersEffect
import analytics.reporting.AnalyticsProvider
import order.DrasaTia
import app.model3.Cancellation
import app.design.component.ElevatedCard
import app.design.component.Fab
import app.design.component.ExtendedFab
import dimens.LocalThemeColors
import app.map.content.MapOverlayState
import app.map.content.OnContentPaddingUpdateEffect
import app.map.content.fetchCurrentLocation
import app.map.content.fetchNormalZoom
import app.model3.Id
import app.order.components.NavigationBottomSheet
import app.mitafen.MitaFenDetailsUiModel
import app.theme.ValdeTiaTheme
import kotlinx.coroutines.launch

/**
 * Stateless apart from three remembered values: the coroutine scope, the navigation sheet flag and
 * the scaffold state. Everything else comes from uiState, and every change goes out through
 * eventSink or the callbacks.
 */
@Composable
internal fun MitaFenDetailsScreen(
    uiState: MitaFenDetailsUiState,
    eventSink: (MitaFenDetailsEvent) -> Unit,
    onShowDrasaTia: (DrasaTia) -> Unit,
    onCancelReservedOffer: (orderId: Id, cancellation: Cancellation) -> Unit,
    onCustomerSupportClick: () -> Unit,
    onScheduledOffersClick: () -> Unit,
    mapState: MapOverlayState,
    snackbarHostState: SnackbarHostState,
    onStartDelivery: (Id) -> Unit,
    modifier: Modifier = Modifier,
) {
    // While this is null, no pager, map buttons or navigation sheet are drawn, and only the error
    // card can appear.
    val orderDetails = uiState.details
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the navigation sheet open across configuration changes, such as
    // rotation, and not just across recompositions.
    var isSheetVisible by rememberSaveable { mutableStateOf(false) }
    // The card and MitaFenActions must get this same instance, because collapse, toggle and
    // fullHeight are all read from or applied to it. A new instance would reset the expansion.
    val scaffoldState = remember {
        ExpandablePagerScaffoldState()
    }

    if (orderDetails != null) {
        // A one-item page list, a fixed index 0 and an empty page-change handler give a pager with
        // exactly one page, keyed by the order id. The page is capped at 60% of screen height, so
        // a 800dp screen allows 480dp. Its padding and corner radius shrink from 16dp to 0dp as
        // expandFraction goes from 0 to 1, so a fraction of 0.5 gives 8dp. The fraction is clamped
        // so it never goes below 0dp or past 16dp.
        ExpandablePagerScaffold(
            pages = listOf(orderDetails),
            selectedPage = 0,
            onSelectedPageChanged = {},
            keyProvider = { orderDetails.id },
            pageProvider = {
                val maxHeight = LocalConfiguration.current.screenHeightDp.dp * 0.6f
                val pagerPadding = androidx.compose.ui.unit.lerp(
                    start = 16.dp,
                    stop = 0.dp,
                    fraction = expandFraction.coerceIn(0f, 1f),
                )
                val cornerRadius = ValdeTiaTheme.shapes.medium
                    .copy(all = CornerSize(pagerPadding))
                ElevatedCard(
                    modifier = Modifier
                        .expandablePage(scaffoldState)
                        .heightIn(max = maxHeight),
                    shape = cornerRadius,
                    elevation = CardDefaults.elevatedCardElevation(
                        defaultElevation = LocalThemeColors.current.level2,
                    ),
                ) {
                    // isUpToDate is the negation of isRefreshOrderUpdating. The action button
                    // sends StartOffer for a RESERVED offer and Reserve for any other status,
                    // which matches the cancel button shown in MitaFenActions.
                    OfferDetailsCard(
                        offer = orderDetails,
                        isAcceptingPossible = orderDetails.isAcceptingPossible,
                        isUpdating = uiState.isActionInProgress,
                        isUpToDate = !uiState.isRefreshOrderUpdating,
                        onRefreshClick = { eventSink(MitaFenDetailsEvent.Refresh) },
                        onTerminalClick = { terminal ->
                            coroutineScope.launch {
                                // Collapse and zoom run in separate coroutines, so the zoom starts
                                // without waiting for the collapse to finish.
                                scaffoldState.collapse()
                            }
                            terminal.location
                                ?.let { coordinate ->
                                    coroutineScope.launch {
                                        // Runs only when the terminal has a location. A terminal
                                        // without one just collapses the card.
                                        mapState.fetchNormalZoom(coordinate)
                                    }
                                }
                        },
                        expandFraction = { expandFraction },
                        onToggleExpand = { coroutineScope.launch { scaffoldState.toggleExpandLevel() } },
                        onActionClick = {
                            eventSink(
                                when (orderDetails.status) {
                                    // Only a RESERVED offer starts delivery from the quick action.
                                    // Every other status reserves it.
                                    MitaFenStep.RESERVED -> MitaFenDetailsEvent.StartOffer
                                    else -> MitaFenDetailsEvent.Reserve
                                },
                            )
                        },
                        onNavigationClick = { isSheetVisible = true },
                        onCustomerSupportClick = onCustomerSupportClick,
                        onDrasaTiaClick = onShowDrasaTia,
                        scaffoldState = scaffoldState,
                        paddingValues = paddingValues,
                    )
                }
            },
            state = scaffoldState,
            modifier = modifier,
            pageSpacing = 12.dp,
            pagePeek = 0.dp,
            content = {
                MitaFenActions(
                    dto = orderDetails,
                    mapState = mapState,
                    scaffoldState = scaffoldState,
                    onMyLocationClick = {
                        coroutineScope.launch {
                            // Runs in the scope from rememberCoroutineScope, so it is cancelled
                            // once this screen leaves composition.
                            mapState.fetchCurrentLocation()
                        }
                    },
                    onCustomerSupportClick = onCustomerSupportClick,
                    onCancel = { orderId: Id, cancellation: Cancellation ->
                        onCancelReservedOffer(
                            orderId,
                            cancellation,
                        )
                    },
                    onScheduledOffersClick = onScheduledOffersClick,
                )
            },
        )
    }

    // Keyed on the offer id, so onStartDelivery fires once for each distinct id, not on every
    // recomposition. It is not fired again while the same id stays in uiState.
    uiState.selectedOfferToStartDelivery?.let { offerId ->
        LaunchedEffect(offerId) {
            // Called from the effect's coroutine rather than from composition, so navigation does
            // not repeat on recomposition.
            onStartDelivery(offerId)
        }
    }

    // Needs both the details, which supply the route, and the flag set by onNavigationClick.
    // Dismissing the sheet clears the flag, so it does not come back after recomposition.
    if (orderDetails != null && isSheetVisible) {
        NavigationBottomSheet(
            route = orderDetails.route,
            lastTerminal = null,
            onDismiss = { isSheetVisible = false },
            onNoAppFound = {
                eventSink(MitaFenDetailsEvent.NoNavigationAppFound)
            },
        )
    }

    // Each shown message is reported back as RemoveMessage, so it is dropped from
    // uiState.userMessages and not shown again.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = {
            eventSink(MitaFenDetailsEvent.RemoveMessage(it))
        },
    )

    // The error card appears only when no details exist. A failed refresh while older details are
    // loaded keeps showing those details.
    if (uiState.isRefreshOrderError && orderDetails == null) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Its action sends the user to the scheduled offers list, the same destination as the
            // top-left button.
            ErrorMessageCard(
                modifier = Modifier
                    .background(
                        color = ValdeTiaTheme.colorScheme.surface,
                        shape = ValdeTiaTheme.shapes.small,
                    )
                    .height(300.dp),
                onAction = onScheduledOffersClick,
            )
        }
    }
}

/**
 * The map layer under the card. It holds the terminal markers, the map content padding and the
 * buttons in the screen corners.
 */
@Composable
private fun MitaFenActions(
    dto: MitaFenDetailsUiModel,
    mapState: MapOverlayState,
    scaffoldState: ExpandablePagerScaffoldState,
    onMyLocationClick: () -> Unit,
    onCustomerSupportClick: () -> Unit,
    onCancel: (Id, Cancellation) -> Unit,
    onScheduledOffersClick: () -> Unit,
) {
    // Used only for the map content padding, not for the buttons, which are padded by 16dp each.
    val fabPadding = 40.dp
    // Shows the offer's route terminals as map markers.
    mapState.UpdatingTerminalMarkersEffect(
        terminals = dto.route.terminals,
    )

    // Keeps the map content clear of the collapsed card.
    scaffoldState.fullHeight?.let { collapsedHeight ->
        mapState.OnContentPaddingUpdateEffect(scaffoldState.fullHeight) {
            // Leaves room on the map for the collapsed card. For example, a fullHeight of 200dp
            // gives a bottom padding of 240dp and 40dp on the other sides. The effect is keyed on
            // fullHeight and skipped while fullHeight is still null.
            PaddingValues(
                start = fabPadding,
                top = fabPadding,
                end = fabPadding,
                bottom = collapsedHeight + fabPadding,
            )
        }
    }
    // Fills the screen below the status bar, so the top buttons are not drawn under it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weighted spacer in this column takes the leftover height, which places the first row
        // at the top and the second row at the bottom.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Top-start button that opens the scheduled offers list.
                ExtendedFab(
                    text = { Text(text = stringResource(R.string.scheduled_offers)) },
                    icon = { Icon(imageVector = Icons.Default.DateRange, contentDescription = null) },
                    onClick = onScheduledOffersClick,
                    modifier = Modifier.padding(16.dp),
                )

                // Takes the free width, pushing the cancel button to the end of the row.
                Spacer(Modifier.weight(1F))

                // Cancel is offered only for a RESERVED offer, the same status that makes the
                // card's action start delivery.
                if (dto.status == MitaFenStep.RESERVED) {
                    // The click passes the offer's own cancellation data to onCancel and then
                    // reports an analytics event.
                    CancelButton(
                        modifier = Modifier
                            .padding(16.dp),
                        onClick = {
                            onCancel(dto.id, dto.cancellation)
                            AnalyticsProvider.get().reportEvent("click on cancel reservation") {
                                // The event carries the raw id value, so reports can be tied to a
                                // single order.
                                putString("order id", dto.id.value)
                            }
                        },
                    )
                }
            }
            // Pushes the support and location buttons to the bottom of the column.
            Spacer(Modifier.weight(1F))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The test tag lets UI tests find the support button.
                Fab(
                    onClick = onCustomerSupportClick,
                    modifier = Modifier
                        .padding(16.dp)
                        .testTag("customerSupportOnCardButton"),
                ) { Icon(imageVector = Icons.Default.Call, contentDescription = null) }

                // Separates the support button at the start from the location button at the end.
                Spacer(Modifier.weight(1F))

                // Bottom-end button that recenters the map on the current location through
                // onMyLocationClick.
                MyLocationButton(
                    onClick = onMyLocationClick,
                    modifier = Modifier.padding(16.dp),
                )
            }
        }
    }
}
