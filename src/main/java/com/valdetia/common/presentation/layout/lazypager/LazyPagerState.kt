package com.valdetia.common.presentation.layout.lazypager

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * State holder for a lazy pager, managing the underlying state and the current logical page.
 *
 * Pages through the list of [PagerItems] and, when circular paging is enabled, wraps around.
 * Each page gets an [AnchoredDraggableState] to support snapping.
 *
 * @param items A callback providing the current [PagerItems] state.
 * @param snapAnimation Animation spec used for snapping to a page (defaults to a spring animation).
 * @param scope Coroutine scope used for animations and async work.
 * @param onSelectedChanged Callback invoked when the selected page changes.
 * @param isCircularPagingEnabled Callback to determine whether paging should wrap around (by default only when page count > 2).
 */
@Stable
class LazyPagerState internal constructor(
    val items: () -> PagerItems,
    val snapAnimation: AnimationSpec<Float> = spring(),
    val scope: CoroutineScope,
    val onSelectedChanged: (String) -> Unit,
    val isCircularPagingEnabled: (Int) -> Boolean = { it > 2 },
) {
    /**
     * Cached state of the items provided by [items].
     *
     * Used for efficient change detection and for mapping item keys to [PageWithData].
     */
    internal val itemsState = derivedStateOf { items() }

    /**
     * Lazily mapped list of [PageWithData] based on the current [itemsState].
     *
     * Automatically recomputes when the items change, reusing the existing page for each key that is still present.
     */
    internal val itemsList by derivedStateOf(PagerItemsSnapshot(itemsState))

    /**
     * Cache for [PageWithData] instances to keep each page's [AnchoredDraggableState]
     * across recomputations.
     */
    private class PagerItemsSnapshot(private val itemsState: State<PagerItems>) :
        () -> List<LazyPage> {
        override fun invoke(): List<LazyPage> {
            val currentItems = itemsState.value
            // Pages are reused by key so their AnchoredDraggableState survives recomputation; only
            // new keys get a fresh state. After the first recomputation, a key listed twice maps
            // to the first cached page for it.
            val itemsSnapshot =
                currentItems.keys.map { key ->
                    cachedItems?.firstOrNull { pageWithDataCandidate -> pageWithDataCandidate.key == key }
                        ?: LazyPage(key, createAnchoredState())
                }

            // Pages whose key is gone are dropped from the cache, so a key that comes back later
            // gets a new state.
            cachedItems = itemsSnapshot
            cachedSelected = currentItems.selectedKey

            return itemsSnapshot
        }

        private fun createAnchoredState() = AnchoredDraggableState<VerticalPageState>(
            initialValue = VerticalPageState.Collapsed,
            anchors = DraggableAnchors { configureAnchors() },
            positionalThreshold = ::halfOffset,
            velocityThreshold = { 5f },
            snapAnimationSpec = spring(),
            decayAnimationSpec = exponentialDecay(),
        )

        private fun DraggableAnchorsConfig<VerticalPageState>.configureAnchors() {
            // Collapsed at 0 is the only anchor.
            VerticalPageState.Collapsed at 0f
        }

        // Example: a distance of 200 gives a threshold of 100.
        private fun halfOffset(distance: Float): Float = distance / 2

        private var cachedItems: List<LazyPage>? = null
        private var cachedSelected: String? = null
    }

    /**
     * The fractional offset relative to the selected page.
     *
     * This value represents the interpolation between two adjacent pages and is updated
     * during scroll or animation.
     */
    internal var pageOffset by mutableStateOf(0f)
    internal val pageSnapshot: LazyPagerLayoutInfo = LazyPagerLayoutInfoImpl()

    /**
     * Internal mutex to coordinate state mutations such as snapping animations.
     */
    internal val mutatorMutex = MutatorMutex()

    /**
     * The currently selected page's key.
     *
     * Initialized from the selected key of [items], and updated via scroll or snapping.
     */
    internal var selectedItem by mutableStateOf(items().selectedKey)

    /**
     * The currently targeted page index during animation.
     *
     * This value is only non-null while an animation is in progress and controls which page index
     * the current offset should resolve to. Once the animation ends, it is reset to `null`.
     */
    internal var targetIndex by mutableStateOf<Int?>(null)

    /**
     * Starts following external selection changes and reporting the page at the
     * current position to [onSelectedChanged].
     */
    init {
        // Runs after the state properties above are initialized; with an immediate dispatcher the
        // launched collectors read them at once.
        startListeningForSelectedPagedChanges()
        startCallingOnSelectedChanged()
    }

    /**
     * Reports to [onSelectedChanged] the key of the page at the current position (or at the
     * animation target, while one is running) whenever it differs from the selected key of [items].
     */
    private fun startCallingOnSelectedChanged() {
        scope.launch {
            // Only the state read by currentPosition triggers emissions; items() and targetIndex
            // are read in map just when a new position arrives.
            snapshotFlow(::currentPosition)
                .map { currentPosition ->
                    val items = items()
                    val targetIndex = targetIndex

                    val index =
                        if (targetIndex != null) {
                            // While animating, the target page is reported rather than each page
                            // passed on the way.
                            normalizeIndex(targetIndex, items)
                        } else {
                            normalizeIndex(currentPosition.roundToInt(), items)
                        }

                    // The emptiness check must come first, because normalizeIndex returns the
                    // index unchanged when there are no keys. Pages equal to the selected key are
                    // not reported, so the caller's own selection is not echoed back.
                    if (items.keys.isNotEmpty() && items.keys[index] != items.selectedKey) {
                        items.keys[index]
                    } else {
                        null
                    }
                }.collect { selectedItem ->
                    if (selectedItem != null) {
                        onSelectedChanged.invoke(selectedItem)
                    }
                }
        }
    }

    /**
     * Starts observing external updates to the selected page.
     *
     * When the selected key of [items] changes and the previously selected key is still present,
     * a target index is computed from the current position. Without circular paging the target
     * is wrapped into the range of the keys.
     *
     * The pager animates to that index unless it is already the running animation target.
     */
    private fun startListeningForSelectedPagedChanges() {
        var previousItems: PagerItems? = null
        // The block also reads the current position through resolveTargetPage, so it can re-run
        // while scrolling. snapshotFlow only emits when the resulting index differs from the last
        // one.
        val snapAnimationTarget =
            snapshotFlow {
                val currentPagerItems = items()
                val index =
                    if (previousItems?.selectedKey in currentPagerItems.keys) {
                        val selectedItemIndex = currentPagerItems.keys.indexOf(currentPagerItems.selectedKey)
                        val index = selectedItemIndex.resolveTargetPage(currentPagerItems.keys.size)

                        if (!isCircularPagingEnabled(currentPagerItems.keys.size)) {
                            // resolveTargetPage can return unwrapped positions such as -1 or 5,
                            // which are folded back into 0 until size here.
                            index.floorMod(currentPagerItems.keys.size)
                        } else {
                            index
                        }
                    } else {
                        null
                    }
                // Recorded inside the block so that the next run compares against the items seen
                // by this run.
                previousItems = currentPagerItems

                index
            }

        scope.launch {
            // collectLatest cancels an animation still running for an earlier target when a new
            // one arrives; animateToSelectedIndex then clears targetIndex in its finally block.
            snapAnimationTarget.collectLatest { index ->
                index?.let {
                    val targetIndex = targetIndex
                    val pageItemsSize = itemsList.size

                    val shouldAnimate =
                        if (isCircularPagingEnabled(pageItemsSize)) {
                            // With circular paging, unwrapped indices that land on the same page
                            // (for example 1 and 4 with 3 pages) count as the same target, so a
                            // running animation is not restarted.
                            targetIndex == null || targetIndex.floorMod(pageItemsSize) != it.floorMod(pageItemsSize)
                        } else {
                            // Without circular paging the indices are already wrapped into range,
                            // so a plain comparison is enough.
                            this@LazyPagerState.targetIndex != it
                        }

                    if (shouldAnimate) {
                        animateToSelectedIndex(it)
                    }
                }
            }
        }
    }

    /**
     * Indices of the selected page and its neighbours; without circular paging they are
     * limited to the bounds of [itemsList].
     */
    internal fun visiblePageRange(): List<Int> {
        if (itemsList.isEmpty()) return emptyList()

        val size = itemsList.size
        val isCircular = isCircularPagingEnabled(size)

        // If selectedItem is not in the list, indexOf gives -1. The range is then 0..0 without
        // circular paging and -2..0 with it.
        val startIndex = itemsList.map { it.key }.indexOf(selectedItem)
        return (
            maxOf(startIndex - pageSpan, if (isCircular) Int.MIN_VALUE else 0)..minOf(startIndex + 1, if (isCircular) Int.MAX_VALUE else itemsList.lastIndex)
        ).toList()
    }

    /**
     * Animates the pager to the specified logical index.
     *
     * This method updates the internal target index during animation, then suspends
     * until the animation completes. Once finished, it clears the target index.
     *
     * @param index The logical page index to animate to.
     */
    private suspend fun animateToSelectedIndex(index: Int) {
        // The mutation runs under the mutex, so a running mutation of equal or lower priority is
        // cancelled first.
        mutatorMutex.mutate(MutatePriority.Default) {
            try {
                targetIndex = index
                // The animation starts at the possibly fractional current position and runs toward
                // an unwrapped index; snapToOffset wraps each frame.
                val animationTargetVector = Animatable(currentPosition())
                animationTargetVector.animateTo(
                    targetValue = index.toFloat(),
                    animationSpec = snapAnimation,
                    block = { snapToOffset(value) },
                )
            } finally {
                // Cleared on cancellation too, so targetIndex is non-null only while an animation
                // is running.
                targetIndex = null
            }
        }
    }

    /**
     * Returns the current pager position as a float index including the fractional offset.
     *
     * Combines the logical page index from [LazyPagerState.selectedItem] with the fractional
     * [LazyPagerState.pageOffset] to compute a smooth position value for animation and snapping.
     *
     * @return Float representing the current position within the pager.
     */
    internal fun currentPosition(): Float {
        val items = itemsList.map { it.key }
        if (items.isEmpty()) return 0f
        // A selected key missing from the list yields -1 plus the offset.
        return items.indexOf(selectedItem) + pageOffset
    }

    /**
     * Normalizes the provided [index] based on the length of [items].
     *
     * With circular paging enabled the index wraps around the keys, otherwise it is
     * clamped into the keys' indices. Without keys the index is returned unchanged.
     *
     * Examples with 3 keys and circular paging:
     * - `normalizeIndex(3, items)   // selects keys[0]`
     * - `normalizeIndex(-1, items)  // selects keys[2]`
     *
     * Examples with 2 keys without circular paging:
     * - `normalizeIndex(2, items)   // selects keys[1]`
     * - `normalizeIndex(-1, items)  // selects keys[0]`
     *
     * @param index The input index to normalize; can be either negative or larger than [PagerItems.keys].
     * @return A valid index into [PagerItems.keys] when there are keys.
     */
    internal fun normalizeIndex(index: Int, items: PagerItems): Int =
        when {
            items.keys.isNotEmpty() && isCircularPagingEnabled(items.keys.size) -> index.floorMod(items.keys.size)
            items.keys.isNotEmpty() -> index.coerceIn(items.keys.indices)
            else -> index
        }

    /**
     * Moves the pager to the fractional position [offset], wrapping it when circular paging
     * is enabled and clamping it otherwise, and updates both [LazyPagerState.selectedItem]
     * and [LazyPagerState.pageOffset].
     *
     * @param offset The fractional pager position to snap to.
     */
    internal fun snapToOffset(offset: Float) {
        val itemsList = itemsList.map { it.key }
        if (itemsList.isEmpty()) return

        val selectedItemIndex =
            if (isCircularPagingEnabled(itemsList.size)) {
                // Example with 3 pages: 3.4 gives page 0 with offset 0.4, and 2.6 gives page 0
                // with offset -0.4.
                offset.roundToInt().floorMod(itemsList.size)
            } else {
                offset.roundToInt().coerceIn(itemsList.indices)
            }

        selectedItem = itemsList[selectedItemIndex]
        pageOffset =
            if (isCircularPagingEnabled(itemsList.size)) {
                offset - offset.roundToInt()
            } else {
                // Example with 3 pages: 3.4 gives page 2 with offset 0, and 1.6 gives page 2 with
                // offset -0.4.
                offset.coerceIn(0f, itemsList.size - 1f) - selectedItemIndex
            }
    }

    /**
     * Calculates the position to animate to for the page at this index.
     *
     * @receiver The index of the page to move to.
     * @param pageCount The total number of pages.
     * @return The position nearest to the current position that shows this page, or 0 when
     * nothing has been laid out or there are no pages.
     */
    private fun Int.resolveTargetPage(pageCount: Int): Int {
        // Position 0 is returned until the layout info reports a nonzero beforeContentPadding.
        if (pageSnapshot.beforeContentPadding == 0) return 0
        if (itemsList.isEmpty()) return 0

        val currentPage = currentPosition().roundToInt()
        return currentPage.wrapAroundIndex(this, pageCount)
    }

    /**
     * Determines the nearest target position in a wrapping paged layout.
     *
     * Starting from this position, moves forward or backward, whichever is shorter, to the
     * nearest position that lands on [targetPage].
     *
     * @receiver The current, possibly unwrapped, position.
     * @param targetPage The page index to move to, within `0 until pageCount`.
     * @param pageCount The total number of pages in the circular layout.
     * @return The adjusted position that shows [targetPage].
     */
    private fun Int.wrapAroundIndex(
        targetPage: Int,
        pageCount: Int,
    ): Int {
        // Example with 5 pages: from position 7 (page 2) to page 4 gives 9, and to page 0 gives 5.
        // On a tie the backward move wins: from page 0 to page 2 of 4 gives -2.
        val wrappedCurrent = this@wrapAroundIndex.floorMod(pageCount)

        var adjustedTarget = this@wrapAroundIndex
        if (wrappedCurrent < targetPage) {
            val currentDist = targetPage - wrappedCurrent
            val targetDist = wrappedCurrent + pageCount - targetPage
            if (currentDist < targetDist) {
                adjustedTarget += targetPage - wrappedCurrent
            } else {
                adjustedTarget -= wrappedCurrent + pageCount - targetPage
            }
        } else {
            val targetDist = wrappedCurrent - targetPage
            val currentDist = targetPage + pageCount - wrappedCurrent
            if (currentDist < targetDist) {
                adjustedTarget += targetPage + pageCount - wrappedCurrent
            } else {
                adjustedTarget -= wrappedCurrent - targetPage
            }
        }
        return adjustedTarget
    }

    /**
     * Scrolls the pager by the given [offset], adjusting both the current [LazyPagerState.selectedItem]
     * and its fractional [LazyPagerState.pageOffset].
     *
     * With circular paging enabled the position wraps around. Otherwise, the pager position
     * is clamped within valid bounds.
     *
     * @param offset The amount to scroll the pager by (positive moves forward, negative moves backward).
     */
    internal fun scrollByOffset(offset: Float) {
        val items = itemsList.map { it.key }
        if (items.isEmpty()) return

        val currentPos = currentPosition()
        val newPos = currentPos + offset

        if (isCircularPagingEnabled(items.size)) {
            // Example with 3 pages: at 2.3, scrolling by 0.4 gives 2.7, which selects page 0 with
            // offset -0.3.
            val index = newPos.roundToInt().floorMod(items.size)
            selectedItem = items[index]
            pageOffset = newPos - newPos.roundToInt()
        } else {
            // The position is clamped before rounding, so the fractional offset stays within half
            // a page of the selected index.
            val clampedPos = newPos.coerceIn(0f, items.size - 1f)
            val index = clampedPos.roundToInt()
            selectedItem = items[index]
            pageOffset = clampedPos - index
        }
    }

    /**
     * Returns the [LazyPagerLayoutInfo] of this pager.
     *
     * This can be useful for inspecting the layout parameters such as
     * [LazyPagerLayoutInfo.beforeContentPadding].
     */
    fun layoutInfo(): LazyPagerLayoutInfo {
        return pageSnapshot
    }

    /**
     * Number of pages before the selected page that are included in [visiblePageRange].
     */
    private val pageSpan = 1
}
