package com.valdetia.offering.ondemand.presentation.inridefloating.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowingMessageEffect
import com.valdetia.design.theme.component.snackbar.SnackbarHost
import com.valdetia.offering.ondemand.presentation.inridefloating.presenter.OfferListEvent
import com.valdetia.offering.ondemand.presentation.inridefloating.presenter.OfferListUiState
import com.valdetia.offering.ondemand.presentation.inridefloating.presenter.isExpanded
import com.valdetia.offering.ondemand.presentation.inridefloating.presenter.shouldClose

import fk.NextOfferButton
import fk.OfferCard
import fk.PreviousOfferButton

import gk.Offer
import gk.OfferMapper

import al.LoadingStyle
import al.LoadingTextStyle
import yj.OfferFactory

import kotlin.math.abs

private val maxListHeight = 600.dp

@Composable
private fun CollapseControl(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = MaterialTheme.colorScheme.tertiary,
            contentColor = MaterialTheme.colorScheme.onTertiary,
        ),
    ) {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = null,
        )
    }
}


@Composable
fun InRideOfferList(
    uiState: OfferListUiState,
    eventSink: (OfferListEvent) -> Unit,
    onCollapse: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Runs onClose once while shouldClose stays true. It runs again only if the flag drops and
    // returns.
    if (uiState.shouldClose) {
        LaunchedEffect(Unit) {
            onClose()
        }
    }

    val snackbarHostState = remember { SnackbarHostState() }

    // Reports each message back through eventSink after the snackbar shows it.
    ShowingMessageEffect(
        messages = uiState.messages,
        snackbarHostState = snackbarHostState,
    ) { message ->
        eventSink.invoke(OfferListEvent.MessageShown(message))
    }

    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { uiState.offers.size },
    )

    // The selected index drives the pager. The effect below reports pager moves back, including
    // page 0 on first composition.
    LaunchedEffect(uiState.selectedIndex) {
        pagerState.animateScrollToPage(uiState.selectedIndex)
    }

    LaunchedEffect(pagerState.currentPage) {
        eventSink(OfferListEvent.PageChanged(pagerState.currentPage))
    }

    Scaffold(
        modifier = modifier,
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets.systemBars
    ) { innerPadding ->

        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            CollapseControl(onClick = onCollapse)

            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .heightIn(max = maxListHeight),
                contentPadding = PaddingValues(8.dp),
                pageSize = PageSize.Fill,
                pageSpacing = 4.dp,
                key = null,
                beyondViewportPageCount = Int.MAX_VALUE - 1,
                pageContent = { page ->

                    val offer = uiState.offers.getOrNull(page) ?: return@HorizontalPager
                    val isSelected = uiState.selectedOfferId == offer.id

                    OfferCard(
                        offer = offer,
                        isSelected = isSelected,
                        isActive = !uiState.isExpanded,
                        onClick = { eventSink(OfferListEvent.OfferSelected(offer.id)) },
                        onDismiss = { eventSink(OfferListEvent.OfferDismissed(offer.id)) },
                        modifier = Modifier.pageOffsetModifier(
                            remember(pagerState, page) { { abs(pagerState.getOffsetDistanceInPages(page)) } },
                        ),
                    )
                },
            )

            Row(
                modifier = Modifier
                    .heightIn(min = 32.dp)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                // The previous and next buttons follow selectedIndex. Each is hidden when that
                // neighbour does not exist, for example at index 0 or with an empty list.
                val previousOffer = uiState.offers.getOrNull(uiState.selectedIndex - 1)

                if (previousOffer != null) {
                    PreviousOfferButton(
                        previousOffer.title,
                        onClick = remember(eventSink, pagerState) {
                            { eventSink(OfferListEvent.PageChanged(pagerState.targetPage - 1)) }
                        },
                    )
                }

                Spacer(Modifier.weight(1f))

                val nextOffer = uiState.offers.getOrNull(uiState.selectedIndex + 1)
                if (nextOffer != null) {
                    NextOfferButton(
                        nextOffer.title,
                        onClick = remember(eventSink, pagerState) {
                            { eventSink(OfferListEvent.PageChanged(pagerState.targetPage + 1)) }
                        },
                    )
                }
            }

            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier,
                bottomPadding = 0.1f,
            )
        }
    }
}

// Shifts the page vertically in proportion to its offset from the current page.
@Composable
private fun Modifier.pageOffsetModifier(pageOffset: () -> Float): Modifier {
    // The offset is read during placement, so scrolling only re-places the card and does not
    // recompose it. The measure lambda is rebuilt only when pageOffset changes.
    val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult = remember(pageOffset) {
        { measurable, constraints ->
            layout(constraints.maxWidth, constraints.maxHeight) {
                val placeable = measurable.measure(constraints)
                val offsetFraction = pageOffset()
                // Pushes a page down by half its spare height, scaled by how far it is from the
                // current page. With maxHeight 600, a 400 px card and an offset of 0.5, that is
                // 200 * 0.5 * 0.5 = 50 px; the current page (offset 0) sits at the top.
                placeable.place(0, (abs(constraints.maxHeight - placeable.height) * 0.5f * offsetFraction).toInt())
            }
        }
    }
    return this.layout(measure)
}


@Composable
private fun buildLoadingItems(count: Int): List<Offer> {

    val context = LocalContext.current
    val offerMapper = OfferMapper(context = context)

    return buildList(count) {
        repeat(count) { i ->
            add(
                OfferFactory.create(
                    loadingState = LoadingStyle.create(
                        textStyle = LoadingTextStyle.create(
                            eta = LoadingTextStyle.createEta(maximumValue = i + 2),
                        ),
                    ),
                )
            )
        }
    }.map(offerMapper::map)
}
