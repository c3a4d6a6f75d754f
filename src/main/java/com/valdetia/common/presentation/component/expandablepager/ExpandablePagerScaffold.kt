/*
 * Lays out a background composable with a row of page cards on top, and delegates positions, sizes
 * and drag anchors to ExpandablePagerScaffoldState. Each recomposition pushes the current pages,
 * selection, spacing, insets and scope into that state. Each layout pass then records the parent
 * size and page heights, refreshes the anchors, and places the background followed by one copy of
 * every page. Every page is composed twice, and the expand drag offset decides which copy is
 * placed. A settled pager reports its page through onSelectedPageChanged, and back press collapses
 * the pager while it is fully expanded.
 */
package com.valdetia.common.presentation.component.expandablepager

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

// Fixed expand fraction used by the pages shown in the collapsed card
private val offsetState = object : State<Float> {
    // This is a plain var, not snapshot state, so Compose does not track reads of it. This file
    // never assigns it, so pages given this state always read an expand fraction of 0. One
    // instance is shared by every scaffold.
    var offset: Float = 0f

    override val value: Float
        get() = offset
}

@Composable
fun ExpandablePagerScaffold(
    pages: List<Any>,
    selectedPage: Int,
    onSelectedPageChanged: (Int) -> Unit,
    keyProvider: (Int) -> Any,
    pageProvider: @Composable ExpandablePage.() -> Unit,
    state: ExpandablePagerScaffoldState,
    modifier: Modifier = Modifier,
    cardHeight: Dp? = null,
    pagePeek: Dp = 12.dp,
    pageSpacing: Dp = 12.dp,
    shouldAddPadding: Boolean = false,
    windowInsets: WindowInsets = WindowInsets.systemBars,
    content: @Composable () -> Unit
) {

    // Empty pages accept any selectedPage. With three pages, selectedPage 3 fails and the message
    // reports last index 2.
    require(pages.isEmpty() || (selectedPage in pages.indices)) {
        "selectedPage ($selectedPage) must be in " +
                "indexes of items (${pages.lastIndex})."
    }

    // The scope is tied to this composition, so collapse jobs launched from it are cancelled when
    // the scaffold leaves composition.
    val scope = rememberCoroutineScope()

    val density = LocalDensity.current

    val pageSpacingPx = with(density) {
        pageSpacing.toPx()
    }

    val pagePeekPx = with(density) {
        pagePeek.toPx()
    }

    // Runs on every recomposition before layout, so the measure block reads current values. The
    // spacing is passed as topPadding and the peek as bottomPadding.
    state.updateParameters(
        pages = pages,
        selectedPageIndex = selectedPage,
        topPadding = pageSpacingPx,
        bottomPadding = pagePeekPx,
        windowInsets = windowInsets,
        density = density,
        keyProvider = keyProvider,
        scope = scope
    )

    // Back presses are intercepted only while the state reports fully expanded.
    BackHandler(enabled = state.isFullyExpanded()) {
        launchSettle(scope, state)
    }

    // The settled pager anchor is a Float page index, truncated here to an Int.
    val targetPage = state.pagerDraggableState.settledValue.toInt()

    // Reruns whenever the settled page changes. The caller is notified only while the state
    // reports a pending scroll and the page differs from selectedPage.
    LaunchedEffect(targetPage) {
        if (state.isScrollPending()) {
            if (targetPage != selectedPage) {
                onSelectedPageChanged(targetPage)
            }
        }
    }

    // System-bar insets are scaled by the state's expand fraction and used as padding for the copy
    // that follows the live expand fraction.
    val topPadding = with(density) {
        with(state) { windowInsets.getTop(density).toFloat().scaleByExpandFraction() }.toDp()
    }

    val bottomPadding = with(density) {
        with(state) { windowInsets.getBottom(density).toFloat().scaleByExpandFraction() }.toDp()
    }

    // Loops from 0 to 1 and back, each leg being a 500 ms tween after a 200 ms delay.
    val infiniteTransition = rememberInfiniteTransition("paging demo")

    val nextPageHint by infiniteTransition.animateFloat(
        0f, 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 500,
                delayMillis = 200,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "next page hint animation"
    )

    Layout(
        content = {
            content()
            pages.forEachIndexed { index, _ ->
                key(keyProvider(index), 0) {
                    // The composite key keeps each copy's state bound to its page key when pages
                    // reorder. Slot 0 holds the copy with the fixed fraction and zero padding.
                    pageProvider(
                        ExpandablePage(
                            key = pages[index],
                            pageIndex = index,
                            paddingValues = zeroPadding,
                            expanded = true,
                            expandFractionState = offsetState
                        )
                    )
                }
                // Slot 1 keeps the live-fraction copy separate from the slot 0 copy of the same
                // page.
                key(keyProvider(index), 1) {
                    pageProvider(
                        ExpandablePage(
                            key = pages[index],
                            pageIndex = index,
                            paddingValues = PaddingValues(
                                top = topPadding,
                                bottom = bottomPadding
                            ),
                            expanded = false,
                            expandFractionState = state.expandFractionState
                        )
                    )
                }
            }
        },
        modifier = modifier
    ) { measurables, constraints ->
        state.updateSize(constraints.maxWidth, constraints.maxHeight)

        // Width for the odd children (live copies), derived by the state from the parent width.
        val parentWidth = state.availableHeight(constraints.maxWidth.toFloat()).toInt()

        val constraints2 = Constraints(
            minWidth = parentWidth,
            maxWidth = parentWidth,
            minHeight = 0,
            maxHeight = constraints.maxHeight
        )

        // Width for the even children (fixed copies); their height is capped by cardHeight when
        // given.
        val withPaddingWidth = state.availableSizeExpanded(constraints.maxWidth.toFloat()).toInt()

        val constraints3 = Constraints(
            minWidth = withPaddingWidth,
            maxWidth = withPaddingWidth,
            minHeight = 0,
            maxHeight = cardHeight?.roundToPx() ?: constraints.maxHeight
        )

        layout(width = constraints.maxWidth, height = constraints.maxHeight) {
            // The first measurable is content(); the rest alternate fixed and live copies per
            // page, so index / 2 is the page index. This assumes content and each pageProvider
            // call emit exactly one layout child.
            val first = measurables.first()
            val remaining = measurables.drop(1)

            val contentPlaceables = remaining.mapIndexed { index, measurable ->
                val isPage = index % 2 == 0
                val placeable = measurable.measure(
                    when (isPage) {
                        true -> constraints3
                        else -> constraints2
                    }
                )
                // Only the fixed copies' heights are recorded into the page items.
                if (isPage) {
                    state.pageItems[index / 2]
                        .initializeHeight(placeable.height.toFloat())
                }
                placeable
            }

            // The anchors are refreshed only after initializeHeight has run for every page in this
            // pass.
            state.updateExpandAnchors()
            state.updateAnchorsForPager()

            // With maxHeight 2000 px, currentHeight 600 px and heightState 800 px, the height is
            // max(1400, 800) = 1400 px.
            val firstPlaceable = first.measure(
                Constraints.fixed(
                    width = constraints.maxWidth,
                    height = max(
                        abs(constraints.maxHeight - state.currentHeightDp.toPx()),
                        state.heightState.value.toPx()
                    ).roundToInt()
                )
            )

            // Applies only when the pager offset is exactly 0. At hint 0.5 every page shifts 13 dp
            // left, swinging between 0 and 26 dp.
            val bonusPadding = when {
                shouldAddPadding && state.pagerDraggableState.offset == 0f -> {
                    26.dp * nextPageHint
                }

                else -> 0.dp
            }

            // The background is placed first, so the pages placed after it draw on top.
            firstPlaceable.place(
                x = 0,
                y = 0
            )
            contentPlaceables
                .chunked(2)
                .map { placeables ->
                    when {
                        // Any positive expand offset shows the live copy; at 0 or below, the fixed
                        // copy is shown.
                        state.expandDraggableState.offset > 0f -> placeables[1]
                        else -> placeables[0]
                    }

                }
                .forEachIndexed { index, placeable ->
                    placeable.placeRelative(
                        x = state.computeScrollOffset(index) - bonusPadding.roundToPx(),
                        y = state.computeBottomOffset(placeable.height)
                    )
                }
        }
    }
}

private fun launchSettle(
    scope: CoroutineScope,
    state: ExpandablePagerScaffoldState
) {
    // collapse runs on the composition scope, so it stops if the scaffold is disposed
    // mid-animation.
    scope.launch {
        state.collapse()
    }
}

/**
 * A single instance is shared by every fixed copy.
 */
private val zeroPadding = PaddingValues(0.dp)
