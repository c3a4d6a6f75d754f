/*
 * Holds the state behind a horizontal pager of cards that can also be dragged up to expand. Two
 * AnchoredDraggableStates drive it: the pager state has one Int anchor per page, and the expand
 * state has COLLAPSED at 0 and EXPANDED at the container height minus the selected card's height.
 * Derived states turn their offsets into an expand fraction and a current height. Paddings and the
 * bottom inset shrink with that fraction. updateParameters supplies pages, padding and density,
 * and updateSize must run before the anchor and offset functions, which otherwise throw.
 */
package com.valdetia.common.presentation.component.expandablepager

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExpandablePagerScaffoldState(
    private val collapsedHeight: Dp = 0.dp,
    private val sizeFraction: Float = 0.3f,
    private val peekSpacing: Dp = 4.dp
) {
    /**
     * Pixel paddings; padding reads go through collapsedPortion, so they shrink to 0 at full
     * expansion.
     */
    private var bottomPadding = 0f

    private var topPadding = 0f

    /**
     * Null until updateSize runs; the functions that need the container size fail through error or
     * checkNotNull while it is null.
     */
    private var containerWidth: Float? = null

    private var containerHeight: Float? = null

    val heightState: State<Dp> = mutableStateOf(collapsedHeight)

    /**
     * Fraction is the current expand offset over the EXPANDED anchor's offset, with 0f given as
     * the nanToDefault fallback; e.g. offset 400 over 800 gives 0.5.
     */
    val expandFractionState: State<Float> = derivedStateOf {
        nanToDefault(currentOffsetState.value / expandedOffsetState.value, 0f)
    }

    /**
     * If the card heights throw CardHeightIsNotInitializedException, the height reads as 0.dp; the
     * full height reads as null.
     */
    private val currentHeightState = derivedStateOf {
        try {
            with(density) { currentHeightPx().toDp() }
        } catch (e: CardHeightIsNotInitializedException) {
            0.dp
        }
    }

    private val fullHeightState = derivedStateOf {
        try {
            with(density) { fullHeightPx().toDp() }
        } catch (e: CardHeightIsNotInitializedException) {
            null
        }
    }

    private var scrollPending = false

    private var pages = emptyList<Any?>()

    private var windowInsets: WindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)

    private var density: Density = Density(1f, 1f)

    /**
     * -1 until updateParameters supplies a selected page.
     */
    private val selectedPageIndexState = mutableIntStateOf(-1)

    private var keyProvider: (index: Int) -> Any = { }

    var pageItems: List<ExpandableCardHeight> = createPageItems(0, density, keyProvider)
        private set

    val fullHeight get() = fullHeightState.value

    val currentHeightDp: Dp
        get() = currentHeightState.value

    val settledPageIndex: Int?
        get() {
            // The settled anchor can lie outside the current page list, which is reported as null.
            val index = pagerDraggableState.settledValue
            return if (index < 0 || index >= pageItems.size) null else index
        }

    val expandFractionValue get() = expandFractionState.value

    /**
     * Both states start with a single anchor at 0 and get real anchors from updateAnchorsForPager
     * and updateExpandAnchors.
     */
    val pagerDraggableState = createDraggableState(0, DraggableAnchors { 0 at 0f }, density)

    val expandDraggableState = createDraggableState(ExpandLevel.COLLAPSED, DraggableAnchors { ExpandLevel.COLLAPSED at 0f }, density)

    /**
     * With no EXPANDED anchor, the fallback Float.MAX_VALUE as divisor keeps the expand fraction
     * near 0.
     */
    private val expandedOffsetState: State<Float> = derivedStateOf { nanToDefault(expandDraggableState.anchors.positionOf(ExpandLevel.EXPANDED), Float.MAX_VALUE) }

    private val currentOffsetState: State<Float> = derivedStateOf { expandDraggableState.offset.let { if (it.isNaN()) 0f else it } }

    val closestExpandLevel get() = expandDraggableState.anchors.closestAnchor(expandDraggableState.offset)

    val selectedPageItem: ExpandableCardHeight?
        get() {
            val settledPageIndex = settledPageIndex
            return when {
                // A settled index beyond the page count falls back to the last page; no pages
                // gives null.
                settledPageIndex != null && settledPageIndex < pages.size -> pageItems[settledPageIndex]
                pages.isEmpty() -> null
                else -> pageItems[pages.lastIndex]
            }
        }

    val selectedPageIndex get() = selectedPageIndexState.intValue

    fun startPaddingAdjusted() = topPadding.collapsedPortion()

    fun expandFraction() = expandFractionValue.coerceIn(0f, 1f)

    fun fullHeightPx() = if (hasNoAnchors()) 0f else pageHeightPx(selectedPageIndex)

    fun currentHeightPx(): Float =
        if (hasNoAnchors()) 0f else run {
            val fullCardHeight = containerHeight ?: return 0f
            // Each page's anchor position is paired with its full height. multiLerp blends those
            // heights at the pager offset, and the result is then lerped toward the container
            // height by the expand fraction.
            val anchorPositions = pages.indices.map(pagerDraggableState.anchors::positionOf)
            val cardHeights = pages.indices.map { i -> pageHeightPx(i) }
            val height = multiLerp(anchorPositions, cardHeights, nanToDefault(pagerDraggableState.offset, 0f))
            lerp(height, fullCardHeight, clampFraction(expandFractionValue))
        }

    private fun pageHeightPx(index: Int) =
        (topPadding + windowInsets.getBottom(density)) + if (pages.isEmpty()) 0f else pageItems[index].getHeight()

    private fun hasNoAnchors() = pagerDraggableState.anchors.size == 0

    fun isFullyExpanded() = pages.isNotEmpty() && expandFraction() == 1f

    /**
     * A page counts as settled if it is the selected page or the page the pager is heading to.
     */
    fun isSettledOn(index: Int) = index == selectedPageIndex || index == pagerDraggableState.targetValue

    fun isScrollPending() = scrollPending

    /**
     * Scales by the expand fraction: with fraction 0.25, a value of 16 gives 4. collapsedPortion
     * below does the opposite: the same 16 gives 12, and 0 once fully expanded.
     */
    fun Float.scaleByExpandFraction() = if (pages.isEmpty()) this else this * expandFraction()

    private fun Float.collapsedPortion() = if (pages.isEmpty()) this else this * (1 - expandFraction())

    fun setScrollPending(value: Boolean) {
        scrollPending = value
    }

    fun setSelectedPageIndex(value: Int) {
        selectedPageIndexState.intValue = value
    }

    suspend fun toggleExpandLevel() =
        expandDraggableState.animateTo(
            if (expandDraggableState.currentValue == ExpandLevel.EXPANDED) ExpandLevel.COLLAPSED
            else ExpandLevel.EXPANDED
        )

    fun updateAnchorsForPager() {
        val fullCardWidth = containerWidth ?: error("Call `updateSize()` first.")
        // Width 1080 with start padding 16 and end padding 24 at fraction 0 leaves 1080 - 80 =
        // 1000; anchors then sit at 0, 1016, 2032 and so on.
        val availableWidth = fullCardWidth - (startPaddingAdjusted() + collapsedEndPadding()) * 2
        pagerDraggableState.updateAnchors(
            DraggableAnchors { repeat(pages.size) { i -> i at i * (startPaddingAdjusted() + availableWidth) } },
            selectedPageIndex
        )
    }

    fun updateParameters(
        pages: List<Any?>,
        selectedPageIndex: Int,
        topPadding: Float,
        bottomPadding: Float,
        windowInsets: WindowInsets,
        density: Density,
        keyProvider: (index: Int) -> Any,
        scope: CoroutineScope
    ) {
        // New pages rebuild the page items. With the same pages, a request for the page already
        // settled just sets the scroll flag. Any other request animates the pager first, in the
        // given scope, and sets the flag after the animation.
        if (pages != this.pages) {
            // The merge uses the density and key provider passed in here, since the stored fields
            // are only updated below.
            pageItems = mergePageItems(pageItems, pages.size, density, keyProvider)
            this.pages = pages
        } else if (isSettledOn(selectedPageIndex)) {
            setScrollPending(true)
        } else {
            scope.launch {
                pagerDraggableState.animateTo(selectedPageIndex)
                setScrollPending(true)
            }
        }
        this.bottomPadding = bottomPadding
        this.topPadding = topPadding
        this.windowInsets = windowInsets
        this.density = density
        setSelectedPageIndex(selectedPageIndex)
        this.keyProvider = keyProvider
    }

    fun updateSize(
        containerWidth: Int,
        containerHeight: Int
    ) {
        this.containerWidth = containerWidth.toFloat()
        this.containerHeight = containerHeight.toFloat()
    }

    fun updateExpandAnchors() {
        val fullCardHeight = containerHeight ?: error("Call `updateSize() first.")
        val cardHeightToSubtract = selectedPageItem?.getHeight()
        // Container height 2000 with a selected card of 600 puts EXPANDED at 1400; with no
        // selected item only COLLAPSED remains.
        val anchors = if (cardHeightToSubtract == null) DraggableAnchors { ExpandLevel.COLLAPSED at 0f } else anchorsForHeight(fullCardHeight - cardHeightToSubtract)
        expandDraggableState.updateAnchors(anchors, expandDraggableState.currentValue)
    }

    fun collapsedBottomInset() = windowInsets.getBottom(density).toFloat().collapsedPortion()

    fun computeScrollOffset(page: Int): Int {
        val containerWidth = checkNotNull(containerWidth)
        // availableHeight is given the width and uses the same formula as the pager anchors, so
        // the stride equals the anchor spacing. With end 24, start 16 and stride 1016, page 1 at
        // pager offset 1016 gives 40.
        val pageStride = availableHeight(containerWidth) + startPaddingAdjusted()
        return (collapsedEndPadding() + startPaddingAdjusted() + page * pageStride -
            nanToDefault(pagerDraggableState.offset, 0f)
            ).roundToInt()
    }

    suspend fun collapse() {
        expandDraggableState.animateTo(ExpandLevel.COLLAPSED)
    }

    fun computeBottomOffset(current: Int): Int {
        val containerHeight = checkNotNull(containerHeight)
        // The container height minus the current height, the start padding and the collapsed
        // bottom inset.
        return (containerHeight - current - startPaddingAdjusted() - collapsedBottomInset()).roundToInt()
    }

    private fun collapsedEndPadding() = bottomPadding.collapsedPortion()

    private fun <T> createDraggableState(
        initialValue: T,
        anchors: DraggableAnchors<T>,
        density: Density
    ): AnchoredDraggableState<T> =
        AnchoredDraggableState(
            initialValue,
            anchors,
            positionalThreshold = { totalDistance -> totalDistance * sizeFraction },
            velocityThreshold = { with(density) { peekSpacing.toPx() } },
            snapAnimationSpec = spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = 1800f),
            decayAnimationSpec = exponentialDecay(frictionMultiplier = 1e8f)
        )

    private fun createPageItems(
        count: Int,
        density: Density,
        keyProvider: (index: Int) -> Any
    ) = List(count) { ExpandableCardHeight(density, keyProvider(it)) }

    private fun mergePageItems(
        pageItems: List<ExpandableCardHeight>,
        pageCount: Int,
        density: Density,
        keyProvider: (index: Int) -> Any
    ) =
        pageItems
            .toMutableList()
            .let { defaultItems ->
                if (defaultItems.isEmpty()) {
                    createPageItems(pageCount, density, keyProvider)
                } else {
                    // Old items are reused by key, and each match is removed so it can be used
                    // only once; a repeated or new key gets a fresh item, and an empty old list
                    // creates every item anew.
                    List(pageCount) { index ->
                        val key = keyProvider(index)
                        defaultItems.indexOfFirst { it.getKey() == key }
                            .let { i ->
                                if (i > -1) {
                                    defaultItems.removeAt(i)
                                } else {
                                    ExpandableCardHeight(density, key)
                                }
                            }
                    }
                }
            }

    private fun anchorsForHeight(cardHeightToSubtract: Float): DraggableAnchors<ExpandLevel> =
        DraggableAnchors {
            ExpandLevel.COLLAPSED at 0f
            ExpandLevel.EXPANDED at cardHeightToSubtract
        }

    fun availableHeight(fullCardWidth: Float) = fullCardWidth - (startPaddingAdjusted() + collapsedEndPadding()) * 2

    /**
     * Subtracts both paddings twice, unscaled by the expand fraction.
     */
    fun availableSizeExpanded(size: Float) = size - (topPadding + bottomPadding) * 2
}
