/*
 * Shows the details of one delivery offer over a map and turns user actions into ContentEvent
 * values sent through eventSink. OfferDetailsContent gets an OfferDetailsState.Content and drives
 * map effects: route markers, extra terminal markers, camera animation and content padding. On top
 * of the map it overlays a top status card, a delayed remaining-offers badge, a delayed help
 * button and a bottom sheet. A remembered ScreenStateHolder carries the badge and button flags,
 * the measured sheet height and whether a terminal was picked between effects and callbacks. The
 * sheet's height follows an AnchoredDraggableState whose anchors are only set once the sheet
 * reports its item heights; a nested scroll connection shares each gesture between dragging the
 * sheet and scrolling its list.
 */
package com.valdetia.offering.ondemand.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.ArrowDropDown
import androidx.compose.material.icons.sharp.ArrowDropUp
import androidx.compose.material.icons.sharp.Info
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.zIndex

import com.valdetia.common.presentation.R
import com.valdetia.design.theme.component.ValdeTiaElevatedCard
import com.valdetia.design.theme.component.ValdeTiaFloatingButton
import com.valdetia.offering.ondemand.presentation.component.OfferDetailsSheet
import com.valdetia.offering.ondemand.presentation.component.RemainingOffers
import com.valdetia.offering.ondemand.presentation.presenter.ContentEvent
import com.valdetia.offering.ondemand.presentation.presenter.OfferDetailsState
import com.valdetia.order.map.UpdatingExtraTerminalMarkersEffect
import com.valdetia.order.map.UpdatingTerminalMarkersEffect

import kotlin.math.max
import kotlin.math.min

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

import map.MapState
import map.animateToMarkers
import map.requestFocusOnMarkers

import mapconfig.MapEventListener
import mapconfig.MapParameters

import marker.hasHiddenTerminals
import marker.rememberTerminalMarkers
import marker.routeMarkers
import marker.routeOrigin

import model.OfferId

import reporter.EventReporter

import servertime.serverClock

import util.OnlineStatusFormatter
import util.fromHex

/**
 * compactHeight is reserved at the top of the map's content padding, and expandedHeight is taken
 * off the screen height to cap the bottom padding; with an 800dp screen the bottom padding can
 * never exceed 600dp.
 */
private val compactHeight = 96.dp
private val expandedHeight = 200.dp

/**
 * Card pinned to the top edge, with square top corners and rounded bottom corners. The arrow row
 * toggles a local expanded flag, which reveals the status switch. The switch has onCheckedChange =
 * null, so it cannot flip itself. A tap only queues a snackbar; a long press reports the current
 * status and then asks for the opposite one. Both gestures are off while isUpdatingStatus is true.
 * navigationBarHeight is used as top padding, and the caller passes the top safe-drawing inset.
 */
@Composable
private fun BikerOnlineStatusTopSheet(
    isStatusOnline: Boolean,
    isUpdatingStatus: Boolean,
    eventSink: (ContentEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    navigationBarHeight: Dp,
    modifier: Modifier = Modifier,
) {
    // Held with remember, not rememberSaveable, so the card starts collapsed again after a
    // configuration change or when it re-enters composition.
    var isBikerStatusSheetExpanded by remember {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()
    // Resolved during composition because stringResource is composable and cannot be called from
    // the click coroutine below.
    val toggleHoldToChangeStatusMessage = stringResource(R.string.message_hold_button_to_change_status)
    // zIndex(Float.MAX_VALUE) draws the card above its siblings in the parent Box, including the
    // bottom sheet declared after it.
    ValdeTiaElevatedCard(
        modifier =
            modifier
                .zIndex(Float.MAX_VALUE)
                .padding(horizontal = 16.dp),
        cardShape = MaterialTheme.shapes.large.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize),
        cardColors =
            CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = navigationBarHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AnimatedVisibility(
                visible = isBikerStatusSheetExpanded,
            ) {
                // A tap only explains the gesture; holding changes the status
                Switch(
                    checked = isStatusOnline,
                    onCheckedChange = null,
                    enabled = !isUpdatingStatus,
                    modifier =
                        Modifier.combinedClickable(
                            enabled = !isUpdatingStatus,
                            onClick = {
                                coroutineScope.launch {
                                    // showSnackbar suspends until the snackbar is dismissed, which
                                    // is why it runs in a launched coroutine and not directly in
                                    // the click handler.
                                    snackbarHostState.showSnackbar(toggleHoldToChangeStatusMessage)
                                }
                            },
                            onLongClick = {
                                reportOnlineStatus(isStatusOnline)
                                eventSink(ContentEvent.ChangeOnlineStatus(!isStatusOnline))
                            },
                        ),
                )
            }

            Icon(
                if (isBikerStatusSheetExpanded) {
                    Icons.Sharp.ArrowDropUp
                } else {
                    Icons.Sharp.ArrowDropDown
                },
                contentDescription = "Open online sheet",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                        .background(
                            color = Color.Transparent,
                            shape = MaterialTheme.shapes.large.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize),
                        ).clickable {
                            // Flipping this flag animates the switch in or out and swaps the arrow
                            // icon between down and up.
                            isBikerStatusSheetExpanded = !isBikerStatusSheetExpanded
                        },
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

/**
 * Logs the status as it was before the change, because the long-press handler passes
 * isStatusOnline before it negates it for the event. The value is turned into text by
 * OnlineStatusFormatter.
 */
private fun reportOnlineStatus(condition: Boolean) {
    EventReporter
        .getInstance()
        .reportEvent(
            { event("user behavior", "online offline") },
            {
                put("button position", "top button")
                put("state", OnlineStatusFormatter.format(condition))
            },
        )
}

/**
 * Used as the positional threshold. The drag state calls it with the distance between two anchors,
 * so a release without a fling snaps to whichever anchor is nearer; with anchors at 200 and 700
 * px, a release at 460 goes to 700 and one at 440 goes back to 200.
 */
private fun Float.halve() = this.times(0.5f)

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun OfferDetailsContent(
    state: OfferDetailsState.Content,
    eventSink: (ContentEvent) -> Unit,
    preventAutoMarkers: OfferId?,
    isStatusOnline: Boolean,
    isUpdatingStatus: Boolean,
    onShowDrasaTia: (String) -> Unit,
    mapParameters: MapParameters,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    screenEvents: MapEventListener? = null,
) {
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val mapState = mapParameters.mapState

    // The holder is created once and never replaced, so every effect and lambda below reads and
    // writes the same instance.
    val screenStateHolder by remember { mutableStateOf(ScreenStateHolder()) }

    val commonMapPadding = 32.dp
    val systemBarsTopPadding: Dp
    var topMapPadding: Dp
    var bottomMapPadding: Dp
    with(LocalDensity.current) {
        // Insets come in pixels and are converted with the current density; the top inset
        // positions the overlays and also feeds the map's top padding.
        systemBarsTopPadding = WindowInsets.safeDrawing.getTop(this).toDp()
        topMapPadding = WindowInsets.safeDrawing.getTop(this).toDp()
        bottomMapPadding = WindowInsets.safeDrawing.getBottom(this).toDp()
    }

    // The badge appears 500 ms after there is more than one offer. If offersCount changes first,
    // the pending delay is cancelled; a drop from 3 to 1 inside that window hides the badge at
    // once and it never appears.
    LaunchedEffect(
        state.offersCount,
    ) {
        screenStateHolder.showRemainingOffers =
            if (state.offersCount > 1) {
                delay(500)
                true
            } else {
                false
            }
    }

    LaunchedEffect(
        state.offer.hasSupport,
    ) {
        // Same delayed-show, immediate-hide pattern as the badge, driven by whether the offer has
        // support.
        screenStateHolder.showHelpButton =
            if (state.offer.hasSupport) {
                delay(500)
                true
            } else {
                false
            }
    }

    LaunchedEffect(
        state.offer,
    ) {
        // Runs again whenever the offer value changes, marking only the offer now on screen as
        // seen.
        eventSink(
            ContentEvent.OffersSeen(setOf(state.offer.id)),
        )
    }

    LaunchedEffect(
        Unit,
    ) {
        // Keyed on Unit, so this runs once per entry into composition and uses the offer shown at
        // that time. If the offer is still in the first third of its timeout, the camera is
        // refocused exactly when that third ends. For example, with a 30 s timeout and 4 s already
        // elapsed, the delay is 6 s. Older offers are never refocused here.
        with(state.offer) {
            val elapsed = serverClock(Clock.System).now() - createdAt
            // Only a fresh offer gets the delayed refocus
            if (elapsed <= timeout / 3) {
                // Launched in the composable's own scope, so the delayed refocus outlives this
                // effect and stops only when the composable leaves composition.
                scope.launch {
                    delay(timeout / 3 - elapsed)
                    // A terminal picked during the wait cancels the refocus.
                    if (!screenStateHolder.isTerminalSelected) {
                        mapState.requestFocusOnMarkers()
                    }
                }
            }
        }
    }

    // Rebuilt on every composition; the markers effect receives the current route markers each
    // time.
    val terminalMarkers = routeMarkers(state.offer.route).toImmutableList()
    UpdatingTerminalMarkersEffect(mapState, terminalMarkers, screenEvents)

    // Extra terminal markers are loaded and shown only for routes that hide some terminals.
    if (hasHiddenTerminals(state.offer.route)) {
        MapTerminalMarkers(
            state = state,
            eventSink = eventSink,
            mapState = mapState,
        )
    }

    LaunchedEffect(
        terminalMarkers,
        state.terminals,
    ) {
        // Moves the camera to the markers again whenever the route markers or the loaded terminals
        // change.
        mapState.animateToMarkers()
    }

    val configuration = LocalConfiguration.current
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }
    // Starts at Start with no real anchors; updateAnchors is called from the sheet's list-height
    // callback. Flings faster than 100dp per second, converted to pixels, count as a deliberate
    // move to the next anchor.
    val swipeableState =
        remember {
            AnchoredDraggableState(
                initialValue = DragAnchors.Start,
                positionalThreshold = Float::halve,
                velocityThreshold = { with(density) { 100.dp.toPx() } },
                snapAnimationSpec = tween(),
                decayAnimationSpec = exponentialDecay(),
            )
        }

    val scrollState = rememberScrollState()

    // Moves the sheet between its anchors before the list itself scrolls
    val nestedScrollConnection =
        remember {
            // offset is used directly as the list's height, so a larger offset means a taller
            // sheet. Start is the short anchor and Half the tall one.
            object : NestedScrollConnection {
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource,
                ): Offset {
                    // A finger moving up (negative y) first grows the sheet up to Half and passes
                    // only the rest to the list. For example, with offset 690, Half 700 and y =
                    // -50, the sheet takes 10 and the list scrolls 40. A finger moving down
                    // shrinks the sheet toward Start only once the list is scrolled back to its
                    // top; otherwise it is all left to the list.
                    val half = swipeableState.anchors.positionOf(DragAnchors.Half)
                    val top = swipeableState.anchors.positionOf(DragAnchors.Start)
                    val delta =
                        if (available.y < 0f) {
                            min(half - swipeableState.offset, -available.y)
                        } else {
                            val bounded = top - swipeableState.offset
                            if (scrollState.canScrollBackward) 0f else max(bounded, -available.y)
                        }
                    swipeableState.dispatchRawDelta(delta)
                    // Returns the consumed part with the sign of available, since delta was
                    // computed against -available.y.
                    return Offset(x = 0f, y = -delta)
                }

                /**
                 * An upward fling settles the sheet unless it already sits at Half. A downward
                 * fling settles it only when the list is at its top. A settle consumes the whole
                 * velocity so the list does not fling too; otherwise nothing is consumed.
                 */
                override suspend fun onPreFling(available: Velocity): Velocity {
                    val half = swipeableState.anchors.positionOf(DragAnchors.Half)
                    val shouldSettle =
                        if (available.y < 0f) {
                            half != swipeableState.offset
                        } else {
                            !scrollState.canScrollBackward
                        }
                    return if (shouldSettle) {
                        swipeableState.settle(-available.y)
                        available
                    } else {
                        Velocity(0f, 0f)
                    }
                }
            }
        }

    // Pulls the Half anchor this far up from the screen-height limit.
    val halfAnchorInsetPx = with(density) { 100.dp.toPx() }

    LaunchedEffect(
        screenStateHolder.sheetHeight,
    ) {
        // positionOf yields NaN while anchors are not set, so the equality fails and padding is
        // still applied. When the measured sheet height matches Half exactly, the map is left as
        // it is.
        val half = swipeableState.anchors.positionOf(DragAnchors.Half)
        if (with(density) { screenStateHolder.sheetHeight.toPx() } == half) {
            return@LaunchedEffect
        }
        // Padding is set before the refocus call below. Example: with an 800dp screen, a 24dp
        // bottom inset and a 650dp sheet, the bottom is min(24+32+650, 600) = 600dp; the top is
        // inset + 32 + 96dp.
        mapParameters.contentPadding.value =
            PaddingValues(
                start = commonMapPadding,
                top = topMapPadding + commonMapPadding + compactHeight,
                end = commonMapPadding,
                bottom =
                    min(
                        bottomMapPadding + commonMapPadding + screenStateHolder.sheetHeight,
                        configuration.screenHeightDp.dp - expandedHeight,
                    ),
            )
        if (screenStateHolder.isTerminalSelected) {
            return@LaunchedEffect
        }
        mapState.requestFocusOnMarkers()
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.fillMaxSize(),
    ) {
        // Gets the top safe-drawing inset so the card's content clears the status bar.
        BikerOnlineStatusTopSheet(
            isStatusOnline = isStatusOnline,
            eventSink = eventSink,
            isUpdatingStatus = isUpdatingStatus,
            snackbarHostState = snackbarHostState,
            navigationBarHeight = systemBarsTopPadding,
            modifier = Modifier.align(Alignment.TopCenter),
        )

        // Both the badge here and the help button below sit 40dp below the top inset, on opposite
        // sides.
        AnimatedVisibility(
            visible = screenStateHolder.showRemainingOffers,
            modifier =
                Modifier
                    .padding(start = 16.dp, top = systemBarsTopPadding + 40.dp)
                    .align(Alignment.TopStart),
            enter = scaleIn(),
            exit = scaleOut(),
        ) {
            val offerTheme = state.offer.theme
            val badgeColors = offerTheme.badge?.colors
            val cardColors = offerTheme.cardColors
            // Counts only the other offers: with offersCount 4, the badge shows 3.
            val remainingOffers = state.offersCount - 1
            // Each theme color is an optional hex string; any missing value falls back to the
            // matching MaterialTheme color.
            val badgeColor =
                badgeColors?.backgroundColor?.let { Color.fromHex(it) } ?: MaterialTheme.colorScheme.primary
            val badgeTextStyle =
                MaterialTheme.typography.bodyMedium.copy(
                    color = badgeColors?.textColor?.let { Color.fromHex(it) } ?: MaterialTheme.colorScheme.onPrimary,
                )
            val containerColor =
                cardColors?.backgroundColor?.let { Color.fromHex(it) } ?: MaterialTheme.colorScheme.surface
            val titleStyle =
                MaterialTheme.typography.titleMedium.copy(
                    color = cardColors?.textColor?.let { Color.fromHex(it) } ?: MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                )
            RemainingOffers(
                remainingOffers,
                containerColor,
                badgeColor,
                { eventSink(ContentEvent.RemainingOffersClicked) },
                titleStyle = titleStyle,
                countStyle = badgeTextStyle,
            )
        }

        AnimatedVisibility(
            visible = screenStateHolder.showHelpButton,
            modifier =
                Modifier
                    .padding(top = systemBarsTopPadding + 40.dp, end = 16.dp)
                    .align(Alignment.TopEnd),
            enter = scaleIn(),
            exit = scaleOut(),
        ) {
            // Sends the offer currently shown, read when the button is tapped.
            ValdeTiaFloatingButton(
                {
                    eventSink(
                        ContentEvent.HelpClicked(
                            state.offer,
                        ),
                    )
                },
                Modifier.padding(top = 8.dp),
            ) {
                Icon(Icons.Sharp.Info, contentDescription = null)
            }
        }

        // The first boolean is true when preventAutoMarkers names this offer, and the second when
        // it is null. The outer modifier records the sheet's measured height, which drives the
        // padding effect above. It also makes the sheet draggable with reversed direction, so
        // dragging up raises offset. The inner modifier sizes the list to offset. It puts
        // nestedScroll outside verticalScroll so the connection sees each delta before the list
        // does.
        OfferDetailsSheet(
            state.offer,
            preventAutoMarkers == state.offer.id,
            preventAutoMarkers == null,
            { eventSink(ContentEvent.AcceptOffer(state.offer)) },
            onShowDrasaTia,
            Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { layoutCoordinates ->
                    screenStateHolder.sheetHeight = with(density) { layoutCoordinates.size.height.toDp() }
                }.anchoredDraggable(
                    state = swipeableState,
                    reverseDirection = true,
                    orientation = Orientation.Vertical,
                ),
            Modifier
                .height(with(density) { swipeableState.offset.toDp() })
                .nestedScroll(nestedScrollConnection)
                .verticalScroll(scrollState),
            { newTerminal ->
                scope.launch {
                    // The collapse to Start runs in its own coroutine, so selecting the terminal
                    // does not wait for the animation.
                    scope.launch { swipeableState.animateTo(DragAnchors.Start) }
                    mapState.selectTerminal(newTerminal)
                    // Marked as selected, so the camera is no longer pulled back to all markers.
                    screenStateHolder.isTerminalSelected = true
                }
            },
            { listHeight ->
                // Start shows the first two items, Half is capped by the screen and the whole list
                swipeableState.updateAnchors(
                    DraggableAnchors {
                        // take(2) copes with short lists: one item gives its own height, and none
                        // gives 0. Example: heights [120, 80, 300, 200] with a screen limit of
                        // 1100 px give Start = 200 and Half = min(1100, 700) = 700.
                        DragAnchors.Start at listHeight.take(2).sum()
                        DragAnchors.Half at
                            min(
                                screenHeightPx * DragAnchors.Half.fraction - halfAnchorInsetPx,
                                listHeight.sum(),
                            )
                    },
                )
            },
        )
    }
}

/**
 * With terminals loaded, draws them as extra markers built from the route origin. With none, it
 * asks for them instead.
 */
@Composable
private fun MapTerminalMarkers(
    state: OfferDetailsState.Content,
    eventSink: (ContentEvent) -> Unit,
    mapState: MapState,
) {
    // LoadTerminals is sent once per offer while terminals stay null or empty.
    if (!state.terminals.isNullOrEmpty()) {
        // The marker list is remembered from the route origin and the loaded terminals, and is
        // handed to the extra-markers effect for the shared map.
        UpdatingExtraTerminalMarkersEffect(
            mapState,
            rememberTerminalMarkers(routeOrigin(state.offer.route), state.terminals),
        )
    } else {
        // Keyed on the offer, so switching to another offer while no terminals are loaded sends a
        // new request for that offer.
        LaunchedEffect(state.offer) {
            eventSink(
                ContentEvent.LoadTerminals(
                    state.offer,
                ),
            )
        }
    }
}
