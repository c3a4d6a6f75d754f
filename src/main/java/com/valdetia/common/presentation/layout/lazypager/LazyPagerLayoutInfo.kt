package com.valdetia.common.presentation.layout.lazypager

import androidx.compose.ui.unit.IntSize

interface LazyPagerLayoutInfo {

    /**
     * Immutable holder whose fields are set once in the constructor: the measured height of a
     * visible page and its vertical offset.
     */
    class VisiblePage(val size: Int, val offset: Int)

    /**
     * Horizontal distance, in pixels, between the starts of two neighbouring pages; 0 until the
     * pager has been measured.
     */
    val beforeContentPadding: Int

    /**
     * Side padding of the pager, in pixels.
     */
    val afterContentPadding: Int

    val pageSpacing: Int

    /**
     * Nothing here checks the map keys against each VisiblePage's index.
     */
    fun getVisiblePages(): Map<Int, VisiblePage>

    val pageSize: Int

    val packedLayoutSize: IntSize
}
