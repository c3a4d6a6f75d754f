/*
 * Lays out pages in a row inside a LazyLayout, each resting on the bottom edge, plus one
 * full-width extra item placed at the top-left. Each measure pass writes viewport, padding and
 * spacing into the state's layout info. It then positions the row around the selected page and
 * rebuilds the visible-page map. Last, it sizes the extra item from the pages' exposed heights.
 */
package com.valdetia.common.presentation.layout.lazypager

import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.expandablepager.multiLerp
import kotlin.math.roundToInt

@Composable
fun LazyPager(
    state: LazyPagerState,
    emptySpaceContent:@Composable () -> Unit,
    modifier: Modifier = Modifier,
    sidePadding: Dp = 8.dp,
    pageSpacing: Dp = 8.dp,
    pageOffsetProvider: Density.(itemOffset: Float) -> Float = Density::floatToPx,
    pageContent: @Composable LazyPage.() -> Unit,
) {
    val itemProvider = remember(state, pageContent, emptySpaceContent) {
        LazyPagerItemProvider(state, pageContent,emptySpaceContent)
    }
    // rememberUpdatedState plus the remembered lambda give LazyLayout one stable function that
    // always returns the newest provider.
    val localItemProvider = rememberUpdatedState(itemProvider)
    state.PagerSelectionSync()
    val itemProviderLambda: () -> LazyLayoutItemProvider =
        remember(localItemProvider) { { localItemProvider.value } }

    val measurePolicy = remember(state, sidePadding, pageSpacing, pageOffsetProvider) {
        LazyLayoutMeasurePolicy { constraints ->
            val layoutInfo = state.pageSnapshot as LazyPagerLayoutInfoImpl
            // The setters run before beforeContentPadding is read below, so the start offset uses
            // this pass's viewport, padding and spacing.
            layoutInfo.setViewportSize(IntSize(constraints.maxWidth, constraints.maxHeight))
            layoutInfo.setContentPadding(sidePadding.roundToPx())
            layoutInfo.setPageSpacing(pageSpacing.roundToPx())

            val pageCount = state.itemsList.size
            val visibleRange = state.visiblePageRange()
            // Indices outside the list are wrapped by the page count, so a page number can repeat
            // when the range is wider than the list.
            val visiblePages = visibleRange.map { it.floorMod(pageCount) }
            val currentPage = state.itemsList.indexOfFirst { it.key == state.selectedItem }
            // pageIndex is -1 when the selected page is not visible or no item has the selected
            // key, and indexOf takes the first of any repeats.
            val pageIndex = visiblePages.indexOf(currentPage)

            val placementOffsets = LongArray(visiblePages.size)

            // With pageIndex 1, pageOffset 0.25, a 300 px beforeContentPadding and the default
            // identity provider, the first page starts at -375 px plus side padding and spacing.
            var offset = pageOffsetProvider(
                (pageIndex + state.pageOffset) * state.pageSnapshot.beforeContentPadding
            ).unaryMinus() + sidePadding.toPx() + pageSpacing.toPx()

            val visiblePageInfoList = ArrayList<LazyPagerLayoutInfo.VisiblePage>(visiblePages.size)
            // Page width is the viewport less padding and spacing on both sides, e.g. 1080 − 2 ×
            // 48 = 984 px, floored at 0.
            val pageConstraints = constraints
                .copy(
                    minWidth = 0,
                    maxWidth = (constraints.maxWidth -
                            ((sidePadding + pageSpacing).roundToPx() * 2))
                        .coerceAtLeast(0),
                    minHeight = 0
                )

            val measuredPlaceables = ArrayList<Placeable>(visiblePages.size)
            visiblePages.forEachIndexed { index, pageNumber ->
                val placeable = measure(pageNumber, pageConstraints).first()
                val layoutOffset = state.itemsList[pageNumber].draggableState.offset.nanToZero()
                // NaN offsets count as 0, and only negative ones move the page, downward: a 2000
                // px viewport, a 1200 px page and offset -300 give y = 1100.
                val heightToStartOffsetDiff =
                    constraints.maxHeight - placeable.height - layoutOffset.roundToInt().coerceAtMost(0)
                // x offset in the upper 32 bits, y offset in the lower 32 bits
                placementOffsets[index] = offset.roundToInt().toLong().shl(32) or
                        (heightToStartOffsetDiff.toLong() and 0xFFFFFFFFL)
                visiblePageInfoList.add(
                    LazyPagerLayoutInfo.VisiblePage(
                        size = placeable.height,
                        offset = heightToStartOffsetDiff
                    )
                )

                // The next page starts one page width plus spacing further right.
                offset += placeable.width + pageSpacing.roundToPx()
                measuredPlaceables.add(placeable)
            }

            val layoutInfoImpl = state.pageSnapshot as LazyPagerLayoutInfoImpl
            // The map is refilled each pass keyed by wrapped page number, so a repeated page keeps
            // its last entry.
            layoutInfoImpl.getVisiblePages().clear()
            visiblePageInfoList.forEachIndexed { index, visiblePage ->
                val pageNumber = visiblePages[index]
                layoutInfoImpl.getVisiblePages()[pageNumber] = visiblePage
            }

            val animationPosition = state.currentPosition()

            // multiLerp takes the range positions and each page's exposed height (viewport minus
            // y) at the current position, and the extra item gets the rest: 800 of 2000 px leaves
            // 1200 px.
            val summedHeight = if (visiblePages.isNotEmpty() && !animationPosition.isNaN()) {
                val pageOffsets = visibleRange.map { it.toFloat() }
                val pageSizes = visiblePageInfoList.map {
                    (constraints.maxHeight - it.offset).toFloat()
                }

                val height = multiLerp(pageOffsets, pageSizes, animationPosition)
                constraints.maxHeight - height
            } else {
                constraints.maxHeight.toFloat()
            }

            val interactionHeight = constraints.maxHeight

            // Index pageCount is the provider's extra item.
            val interactionPlaceables = measure(
                pageCount,
                Constraints.fixed(constraints.maxWidth, summedHeight.roundToInt())
            )

            layout(constraints.maxWidth, interactionHeight) {
                measuredPlaceables.forEachIndexed { index, placeable ->
                    val offset = placementOffsets[index]
                    // The arithmetic shift restores a signed x, and toInt() keeps the low 32 bits,
                    // which hold the signed y.
                    placeable.placeRelative(offset.shr(32).toInt(), offset.toInt())
                }
                interactionPlaceables.forEach {
                    it.placeRelative(0,0)
                }
            }
        }
    }

    LazyLayout(itemProviderLambda, modifier, measurePolicy = measurePolicy)
}

/**
 * The identity default leaves the shift as it is.
 */
private fun Density.floatToPx(px: Float): Float {
    return px
}
