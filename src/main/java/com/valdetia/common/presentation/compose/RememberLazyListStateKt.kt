@file:JvmName("RememberLazyListStateKt")

package com.valdetia.common.presentation.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems

/**
 * Remembers a [LazyListState] for paging items: while there are no items a fresh state keyed
 * on [items] is used, otherwise the regular `rememberLazyListState` behavior is kept.
 */
@Composable
fun rememberLazyListState(items: LazyPagingItems<*>): LazyListState {
    // While empty, a separate state keyed on items starts at index 0, offset 0; once items exist,
    // the regular saved state is used.
    return if (items.itemCount == 0) {
        remember(items) { LazyListState(0, 0) }
    } else {
        rememberLazyListState()
    }
}
