/*
 * Shows a pager of offer cards over a map and keeps the map's markers, polygons, padding and
 * camera in step with the selected offer. The caller passes the offer list and the current
 * selection, and `LazyPagerState` reads them through `pagerItems`. When a page settles, the pager
 * reports the new offer through `onOfferSelection`, and the caller is expected to send back a new
 * `selectedOffer` and `selectedOfferIndex`. The effects and `onTerminalClick` share one
 * `ScreenStateHolder`: its `isUserSelected` flag stops the automatic camera move, and its
 * `isMoreThanOneOffer` flag shows the remaining-offers counter. Small helpers supply the
 * onboarding overlay, a dimming modifier, a wrap-around list lookup and analytics reports.
 */
package com.valdetia.offering.ondemand.ui

import analytics.EventPayload
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.valdetia.common.presentation.layout.lazypager.LazyPager
import com.valdetia.common.presentation.layout.lazypager.LazyPagerState
import com.valdetia.common.presentation.layout.lazypager.PagerItems
import com.valdetia.common.presentation.layout.lazypager.VerticalPageState
import com.valdetia.common.presentation.layout.lazypager.floorMod
import com.valdetia.common.presentation.layout.lazypager.LazyPage
import com.valdetia.common.presentation.addPaddingValues
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.experiment.OfferingUiMode
import com.valdetia.offering.common.presentation.component.OfferCard
import com.valdetia.offering.ondemand.presenter.FirstInteractionTracker
import com.valdetia.offering.ondemand.ui.component.AdjacentOfferButtonGroup
import com.valdetia.offering.ondemand.ui.component.stackedcard.BikerOnlineStatusTopSheet
import com.valdetia.offering.ondemand.ui.component.stackedcard.StackedOffersCard
import com.valdetia.order.map.UpdatingTerminalWithPolygonsEffect
import com.valdetia.order.map.UpdateStackedOfferTerminalMarkersEffect
import com.valdetia.order.map.UpdatingTerminalMarkersEffect
import layout.stack.ExpansionState
import app.design.component.ExtendedFab
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import app.logging2.DefaultPlugins
import app.map.content.MapOverlayState
import app.map.content.fetchAllLocations
import app.map.content.fetchNormalZoom
import app.map.content.fetchRouteById
import app.map.content.fetchWithLocation
import app.zoom.Marker
import app.model3.Id
import app.offer.ui.OrderSummary
import app.offer.ui.StackedOffersUiModel
import app.offer.ui.OfferUiModel
import app.offer.ui.terminals
import app.order.options.PolygonState
import analytics.reporting.AnalyticsProvider
import res.R
import app.offer.model.OfferWithPolygons
import delivery.model.TerminalUiModel
import app.theme.ValdeTiaTheme
import app.clock.getClock
import onlinestatus.OnlineStatusValue
import kotlin.time.Duration.Companion.seconds

/**
 * `selectedOfferIndex` is used as a direct index into the pager's items and visible pages, so it
 * has to stay in range of `offerList`; `selectedOffer` is expected to be the offer at that index.
 */
@Composable
fun OfferPagerContent(
    offerList: List<OrderSummary>,
    selectedOffer: OfferWithPolygons,
    selectedOfferIndex: Int,
    offerCount: Int,
    offerFirstSeenInstants: Map<Id, Instant>,
    onOfferListClick: () -> Unit,
    selectedOfferId: Id?,
    onOfferAcceptClick: () -> Unit,
    onCancelPriceSuggestion: (Id) -> Unit,
    onOfferDenyClick: () -> Unit,
    onDrasaTiaClick: (OrderSummary) -> Unit,
    isBikerOnline: Boolean,
    isTogglingBikerOnlineStatus: Boolean,
    isOnboardingVisible: Boolean,
    onBikerOnlineStatusToggle: () -> Unit,
    onOfferSelection: (Id) -> Unit,
    mapState: MapOverlayState,
    isBiddingShowcaseVisible: Boolean,
    offerAcceptCountdownUiMode: OfferAcceptCountdownUiMode,
    offeringAcceptButtonMode: OfferingAcceptButtonMode,
    offeringUiMode: OfferingUiMode,
    modifier: Modifier = Modifier,
    markerStyle: Marker? = null,
    onBiddingShowcased: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    // Coroutines launched from this scope are cancelled when the composable leaves composition,
    // including pending page animations and camera moves.
    val scope = rememberCoroutineScope()

    // The holder instance is created once and never replaced, so the effects below and
    // `onTerminalClick` all read and write the same flags.
    val screenStateHolder by remember { mutableStateOf(ScreenStateHolder()) }
    var isTextVisible by remember { mutableStateOf(true) }

    // Keyed on `Unit`, so it runs once per entry into composition; if the screen leaves and comes
    // back, the text shows again for 2 seconds.
    LaunchedEffect(Unit) {
        // Hide the hint text after 2 seconds
        delay(2.seconds)
        isTextVisible = false
    }

    //top inset of the safe drawing area
    var topSafePadding: Dp
    with(LocalDensity.current) {
        // The inset is read in pixels and needs the density to become dp; it sets the top offset
        // of the status sheet, the counter and the button.
        topSafePadding = WindowInsets.safeDrawing.getTop(this).toDp()
    }

    val systemBarsPadding = WindowInsets.systemBars.asPaddingValues()

    // For a stacked offer only the first offer's terminals are used, so the stack must hold at
    // least one offer; the result is recomputed only when `selectedOffer` changes.
    val terminals = remember(selectedOffer) {
        val offer = selectedOffer.offer
        (if (offer is StackedOffersUiModel) offer.offers.first() else offer)
            .terminals
    }

    val polygons = remember(selectedOffer) {
        selectedOffer.polygons
    }

    // Update terminal markers when offer changes
    if (selectedOffer.offer is StackedOffersUiModel) {
        // For stacked offers, show the markers of every offer in the stack
        val allOffers = (selectedOffer.offer as StackedOffersUiModel).offers
        // A stacked offer passes one terminal list per offer, so the markers of every offer in the
        // stack are shown at once.
        mapState.UpdateStackedOfferTerminalMarkersEffect(allOffers.map { it.terminals }, markerStyle)
    } else {
        mapState.UpdatingTerminalMarkersEffect(terminals, markerStyle)
    }

    //mark whether there is more than one offer, after a short delay when there is
    LaunchedEffect(offerCount) {
        // The effect is cancelled when `offerCount` changes, so a count that drops back to 1
        // within 500 ms never shows the counter. For example, count 3 sets true after 0.5 s, while
        // count 1 sets false at once.
        screenStateHolder.isMoreThanOneOffer = if (offerCount > 1) {
            delay(500L)
            true
        } else {
            false
        }
    }

    //move the map to the first terminal of a fresh offer unless the user picked a terminal
    LaunchedEffect(selectedOffer) {
        val offer = selectedOffer.offer
        // Stacked offers never move the camera automatically.
        if (offer is StackedOffersUiModel) return@LaunchedEffect
        val now = Clock.getClock().now()
        val elapsed = now - offer.receivedTime

        // The move is only scheduled for offers still in the first third of their acceptance
        // window. With `timeToAccept` 30 s and the offer received 5 s ago, 5 s is under 10 s, so
        // the move goes ahead; at 12 s elapsed it is skipped.
        if (elapsed > offer.timeToAccept / 3) return@LaunchedEffect

        // The move waits until half the window has passed: 15 s − 5 s = 10 s in the example above.
        // Elapsed time is at most a third of the window, so the wait is never negative. A new
        // `selectedOffer` cancels a pending wait.
        delay(offer.timeToAccept / 2 - elapsed)

        // Once `onTerminalClick` sets `isUserSelected`, nothing in this function clears it, so
        // later offers skip this move too. The selected offer must have at least one terminal.
        if (!screenStateHolder.isUserSelected) {
            terminals.first().location?.let {
                mapState.fetchWithLocation(it)
            }
        }
    }

    DrawingPolygonsEffect(selectedOffer.offer, polygons, mapState)

    // `rememberUpdatedState` lets the pager state, which is remembered only once, read the latest
    // offer ids and selected id through its `items` lambda on every call.
    val pagerItems by rememberUpdatedState(
        PagerItems(offerList.map { it.id.value }, selectedOffer.offer.id.value)
    )

    // Created once with no keys. When a page settles, it first reports analytics, then reports the
    // new selection, then records the first interaction.
    val pagerState = remember {
        LazyPagerState(
            items = { pagerItems },
            scope = scope,
            onSelectedChanged = { id ->
                reportOfferInteraction("page change") {
                    val pageIndex = offerList.indexOfFirst { it.id.value == id }
                    val selectedIndex = offerList.indexOfFirst { it.id.value == selectedOffer.offer.id.value }
                    // True when the last offer was selected and the user paged back to the one
                    // before it. For example, with 5 offers, selected index 4 and new page index
                    // 3, the flag is true.
                    putBoolean(
                        "is returning back from end",
                        selectedIndex == offerList.size - 1 && pageIndex == selectedIndex - 1
                    )
                }
                onOfferSelection(Id.fromString(id))
                FirstInteractionTracker.recordFirstInteraction()
            }
        )
    }

    /**
     * Handles terminal clicks: collapses the current page and moves the map to the terminal
     * or to its chosen polygon.
     */
    fun onTerminalClick(terminal: TerminalUiModel) {
        scope.launch {
            // Setting this flag stops any pending automatic camera move from the `selectedOffer`
            // effect.
            screenStateHolder.isUserSelected = true

            DefaultPlugins.instance.info(tag = "VIEWPAGER_TERMINAL_CLICK", message = "Terminal Click")

            scope.launch {
                // Forces the remaining-offers counter to show, even with a single offer, until the
                // `offerCount` effect runs again.
                screenStateHolder.isMoreThanOneOffer = true
            }

            // Collapse the current pager state
            pagerState.itemsList.getOrNull(selectedOfferIndex)?.draggableState?.animateTo(VerticalPageState.Collapsed)

            // Handle navigation
            when (val polygonState = terminal.polygonUiModel) {
                // This runs only after the collapse animation above has finished, because
                // `animateTo` suspends this coroutine. Without a polygon, the map zooms to the
                // terminal's location if it has one; with a polygon, the route is fetched by the
                // polygon's id.
                PolygonState.WithoutPolygon -> {
                    terminal.location?.let {
                        mapState.fetchNormalZoom(it)
                    }
                }

                is PolygonState.WithPolygon ->
                    mapState.fetchRouteById(polygonState.id)
            }
        }
    }

    //report the selected offer once on first composition
    LaunchedEffect(Unit) {
        // Keyed on `Unit`: the initial selection is reported once when the screen enters
        // composition, before any page change.
        onOfferSelection(selectedOffer.offer.id)
    }

    val density = LocalDensity.current

    Box(modifier = modifier.fillMaxSize()) {
        // Reading `settledValue` here makes the padding effect below rerun each time the selected
        // card finishes a drag or an animation.
        val currentPageVerticalState = pagerState.itemsList[selectedOfferIndex].draggableState
        val settledValue = currentPageVerticalState.settledValue

        //keep the map content padding out of the area covered by the selected card
        LaunchedEffect(settledValue, selectedOffer) {
            val offsetTopNavigationBar = 130.dp
            val offsetBottomNavigationBar = 60.dp
            val layoutInfo = pagerState.layoutInfo()
            val viewportHeight = layoutInfo.packedLayoutSize.height
            val selectedItem = layoutInfo.getVisiblePages()[selectedOfferIndex]

            // Bottom padding is the viewport height minus the selected card's height, clamped at
            // 0, plus the system bar insets. For example, a 2000 px viewport and an 800 px card at
            // density 2.5 give 480 dp. If no visible page exists at the index, the card height
            // counts as 0, so the padding spans the whole viewport.
            val cardPadding = PaddingValues(
                bottom = with(density) {
                    (viewportHeight - (selectedItem?.size ?: 0)).coerceAtLeast(0).toDp()
                }
            ).addPaddingValues(systemBarsPadding)

            // Adds fixed margins on top of the card padding: 50 dp on each side, 130 dp at the top
            // and 60 dp at the bottom.
            val mapEdgeOffset = cardPadding.addPaddingValues(
                PaddingValues(50.dp, offsetTopNavigationBar, 50.dp, offsetBottomNavigationBar))

            mapState.setPadding(mapEdgeOffset)
            // Called after `setPadding`, so locations are fetched with the new padding already in
            // place.
            mapState.fetchAllLocations()
        }

        // Moves from 0 to 1 over 500 ms after a 200 ms delay, then reverses, forever. It is only
        // applied to page offsets while onboarding is visible.
        val nextPageHintAnimation = rememberInfiniteTransition(label = "paging demo").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(500, 200, FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "next page hint animation",
        )

        // `zIndex(3f)` draws the pager above the `ConstraintLayout` sibling, which keeps the
        // default z-index. The first lambda holds the navigation buttons and the onboarding
        // overlay; the trailing lambda draws each page.
        LazyPager(
            pagerState,
            {
                // Previous and next offers come from `getInfiniteItem`, so lists of more than two
                // wrap around, while shorter lists give null past either end.
                Box(modifier = Modifier.fillMaxHeight()) {
                    // Navigation Buttons
                    AdjacentOfferButtonGroup(
                        offerList.getInfiniteItem(selectedOfferIndex - 1),
                        offerList.getInfiniteItem(selectedOfferIndex + 1),
                        offerFirstSeenInstants.keys,
                        { id ->
                            onOfferSelection(id)
                            reportOfferInteraction("click on `previous offer` button")
                        },
                        { id ->
                            onOfferSelection(id)
                            reportOfferInteraction("click on `next offer` button")
                        },
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .align(Alignment.BottomCenter),
                    )
                }

                if (isOnboardingVisible) {
                    // Dark Overlay
                    Box(modifier = Modifier.fillMaxSize()) {
                        darkColorScheme()
                        OnboardingContent(
                            Modifier
                                .fullScreenDimBehind(ValdeTiaTheme.colorScheme.overlay)
                                .align(Alignment.BottomCenter)
                                .systemBarsPadding()
                                .padding(vertical = 32.dp)
                        )
                    }
                }
            },
            Modifier
                .navigationBarsPadding()
                .padding(bottom = 4.dp)
                .fillMaxSize()
                .zIndex(3f),
            pageOffsetProvider = { offset ->
                //nudge the current page to hint that there are more pages
                if (isOnboardingVisible && offset == 0f) {
                    // Only a page resting at offset 0 is nudged, by up to 26 dp scaled by the
                    // animation. For example, a value of 0.5 at density 2 gives 26 px.
                    offset + (26.dp * nextPageHintAnimation.value).roundToPx()
                } else {
                    offset
                }
            }
        ) {
            val page: LazyPage = this
            // A page key is an offer id string, and it must match an offer in `offerList`;
            // otherwise `index` is −1 and the lookup on the next line fails.
            val index = offerList.indexOfFirst { it.id.value == page.key }
            val offer = offerList[index]
            val pageState = page.draggableState
            val offerId = offer.id.value
            // Caps each card's height at the screen height minus 114 dp.
            val maxHeightLimit = configuration.screenHeightDp.dp - 114.dp

            if (offer is StackedOffersUiModel) {
                // Each stacked page keeps its own expansion state for as long as that page stays
                // in composition.
                val expansionState = remember { ExpansionState() }

                StackedOffersCard(
                    expansionState,
                    offer,
                    selectedOfferId == offer.id,
                    offerFirstSeenInstants[offer.id],
                    selectedOfferId == null,
                    onOfferAcceptClick,
                    onOfferDenyClick,
                    offerAcceptCountdownUiMode,
                    offeringAcceptButtonMode,
                    Modifier.heightIn(max = maxHeightLimit),
                    Modifier.background(ValdeTiaTheme.colorScheme.surfaceVariant),
                    sheetState = pageState
                )

                AutoStackEffect(pageState, expansionState)
            } else {
                OfferCard(
                    offerList[index] as OfferUiModel,
                    selectedOfferId == null,
                    selectedOfferId?.value == offerId,
                    offerFirstSeenInstants[offerList[index].id],
                    onOfferAcceptClick,
                    {
                        onCancelPriceSuggestion(offer.id)
                    },
                    onOfferDenyClick,
                    true,
                    { pageState.currentValue == VerticalPageState.Expanded },
                    isBiddingShowcaseVisible,
                    onBiddingShowcased,
                    {
                        // The target is chosen from `settledValue`, so a tap during a drag toggles
                        // relative to the last settled position. The analytics event below is sent
                        // at once, not after the animation.
                        scope.launch {
                            pageState.animateTo(
                                if (pageState.settledValue == VerticalPageState.Collapsed) {
                                    VerticalPageState.Expanded
                                } else {
                                    VerticalPageState.Collapsed
                                }
                            )
                        }
                        reportOfferInteraction("expand/collapse clicked")
                        FirstInteractionTracker.recordFirstInteraction()
                    },
                    offerAcceptCountdownUiMode,
                    offeringAcceptButtonMode,
                    Modifier.heightIn(max = maxHeightLimit),
                    onTerminalClick = ::onTerminalClick,
                    onShowDrasaTia = { onDrasaTiaClick(offer) }
                )
            }
        }

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (bikerStatusRef, offerListRef, swipeHintRef) = createRefs()

            BikerOnlineStatusTopSheet(
                isBikerOnline,
                isTogglingBikerOnlineStatus,
                onBikerOnlineStatusToggle,
                topSafePadding,
                Modifier.constrainAs(bikerStatusRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )

            // The remaining-offers counter is shown only outside `Pager` mode, and even then only
            // while `isMoreThanOneOffer` is true.
            if (offeringUiMode != OfferingUiMode.Pager) {
                AnimatedVisibility(
                    visible = screenStateHolder.isMoreThanOneOffer,
                    modifier = Modifier.constrainAs(offerListRef) {
                        top.linkTo(parent.top, margin = topSafePadding)
                        end.linkTo(parent.end)
                    },
                    enter = scaleIn(),
                    exit = scaleOut()
                ) {
                    RemainingOffersContent(selectedOffer, offerCount, onOfferListClick)
                }
            }

            // The label disappears when `isTextVisible` turns false after 2 seconds, and
            // `expanded` follows the same flag.
            ExtendedFab(
                text = {
                    if (isTextVisible) {
                        Text(text = stringResource(R.string.swipe_end))
                    }
                },
                icon = {
                    Icon(imageVector = Icons.Default.KeyboardArrowUp, contentDescription = null)
                },
                onClick = {
                    scope.launch {
                        // Toggles the page state read at the top of the `Box` during the latest
                        // composition, the same rule the card's own toggle uses.
                        currentPageVerticalState.animateTo(
                            if (currentPageVerticalState.settledValue == VerticalPageState.Collapsed) {
                                VerticalPageState.Expanded
                            } else {
                                VerticalPageState.Collapsed
                            }
                        )
                    }
                },
                modifier = Modifier.constrainAs(swipeHintRef) {
                    top.linkTo(parent.top, margin = topSafePadding)
                    start.linkTo(parent.start)
                },
                expanded = isTextVisible,
            )
        }
    }
}

/**
 * Forwards the polygons to the map's polygon effect; it must be called on every composition for
 * that effect to stay active.
 */
@Composable
fun DrawingPolygonsEffect(
    offer: OrderSummary,
    polygons: List<app.model3.Polygon>,
    mapState: MapOverlayState
) {
    // drawing all polygons
    mapState.UpdatingTerminalWithPolygonsEffect(polygons)
}

/**
 * Shows two lines of hint text above a 100 dp looping hint animation; the caller supplies the
 * dimming and the position.
 */
@Composable
fun OnboardingContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.swipe_end),
            color = ValdeTiaTheme.colorScheme.onOverlay,
            style = ValdeTiaTheme.legacyTypography.titleLarge
        )
        Text(
            text = stringResource(R.string.to_view_other_offers),
            color = ValdeTiaTheme.colorScheme.onOverlay,
            style = ValdeTiaTheme.legacyTypography.titleMedium
        )

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )

        HintToPageAnimation(modifier = Modifier.size(100.dp))
    }
}

@Composable
fun HintToPageAnimation(
    modifier: Modifier = Modifier
) {
    // The composition loads from the raw resource asynchronously and is null until it has loaded,
    // so nothing is drawn before then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.hint_to_page)
    )

    // `IterateForever` restarts progress after each run, so the hint loops for as long as it stays
    // composed.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}

// Dims an area twice the layer size, shifted back so that it covers the whole screen
fun Modifier.fullScreenDimBehind(color: Color): Modifier = drawBehind {
    // Without a graphics layer, a fixed 2000×2000 size is used. The rectangle starts one layer
    // size above and to the left of the origin and is twice the size. For example, a 400×300 layer
    // gives a rectangle from (−400, −300) to (400, 300).
    val layerSize = drawContext.graphicsLayer?.size ?: IntSize(2000, 2000)
    drawRect(
        color = color,
        topLeft = -Offset(layerSize.width.toFloat(), layerSize.height.toFloat()),
        size = layerSize.toSize() * 2f
    )
}

// wraps around the list when it has more than two items
fun <T> List<T>.getInfiniteItem(index: Int): T? =
    if (size > 2) get(index.floorMod(size)) else getOrNull(index)

/**
 * Sends an event of category "offer interaction" with the given action. The optional builder adds
 * payload fields, and by default the payload is empty.
 */
fun reportOfferInteraction(action: String, properties: EventPayload.() -> Unit = {}) {
    AnalyticsProvider.get().reportEvent({ of("offer interaction", action) }, payloadBuilder = properties)
}

/**
 * Sends the online/offline toggle event, always tagged with the "top button" position, with the
 * new state converted by `OnlineStatusValue.of`.
 */
fun reportBikerOnlineStatusToggle(isOnline: Boolean) {
    AnalyticsProvider.get().reportEvent({ of("user behavior", "online offline") }) {
        putString("button position", "top button")
        putString("state", OnlineStatusValue.of(isOnline))
    }
}
