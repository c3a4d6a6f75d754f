/*
 * Supplies LazyPager's items: one per entry of state.itemsList, then one more at index
 * itemsList.size, keyed "emptySpace", that shows topContent. Each page is wrapped in a Box with
 * the lazyPage modifier, a nested-scroll connection over that page's draggable state, and zIndex
 * 1.
 */
package com.valdetia.common.presentation.layout.lazypager

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.zIndex

class LazyPagerItemProvider(
    val state: LazyPagerState,
    val itemContent: @Composable LazyPage.() -> Unit,
    val topContent: @Composable () -> Unit,
) : LazyLayoutItemProvider {

    @Composable
    override fun Item(index: Int, key: Any) {
        val size=state.itemsList.size
        if (index == size) {
            topContent()
        } else {
            val item = state.itemsList[index]
            // Page keys must be Strings; any other key type makes this cast throw.
            val modifier = Modifier.lazyPage(
                state = state,
                key = key as String,
                layoutDirection = LocalLayoutDirection.current,
            ).nestedScroll(remember {
                VerticalAnchoredDraggableConnection(item.draggableState)
            }).zIndex(1f)

            Box(modifier=modifier, contentAlignment = Alignment.TopStart) {
                itemContent(item)
            }
        }
    }

    override val itemCount: Int
        get() = state.itemsList.size+1

    override fun getKey(index: Int): Any {
        val size=state.itemsList.size
        return if (index==size) "emptySpace" else state.itemsList[index].key
    }
}
