/*
 * Holds LazyPager's measured geometry in Compose snapshot state, so readers are notified when a
 * measure pass writes new values. LazyPager sets viewport, content padding and spacing on each
 * pass and refills the visible-page map, which getVisiblePages hands out directly for mutation.
 */
package com.valdetia.common.presentation.layout.lazypager

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

internal class LazyPagerLayoutInfoImpl : LazyPagerLayoutInfo {
    /**
     * Maps page number to height and y offset, as written by the last measure pass.
     */
    val anchorMap = mutableStateMapOf<Int, LazyPagerLayoutInfo.VisiblePage>()
    val viewportSize = mutableStateOf(IntSize.Zero)
    val pageSpacingState = mutableIntStateOf(0)
    /**
     * Side padding in px, reported as afterContentPadding.
     */
    val contentPadding = mutableIntStateOf(0)

    fun setPageSpacing(pageSpacing: Int) {
        this.pageSpacingState.intValue = pageSpacing
    }

    override val afterContentPadding: Int
        get() = contentPadding.intValue

    override val pageSpacing: Int
        get() = this.pageSpacingState.intValue

    /**
     * Width of one page: the viewport less padding and spacing on both sides, never below 0.
     */
    override val pageSize: Int
        get() = contentExtent().coerceAtLeast(0)

    /**
     * One page plus one spacing, so 0 until the first measure pass.
     */
    override val beforeContentPadding: Int
        get() = pageStride()
    /**
     * The viewport size from setViewportSize, IntSize.Zero until the first measure.
     */
    override val packedLayoutSize: IntSize
        get() = viewportSize.value

    override fun getVisiblePages(): MutableMap<Int, LazyPagerLayoutInfo.VisiblePage> {
        return anchorMap
    }

    fun setContentPadding(contentPadding: Int) {
        this.contentPadding.intValue = contentPadding
    }

    fun setViewportSize(packedViewportSize: IntSize) {
        this.viewportSize.value = packedViewportSize
    }
}
