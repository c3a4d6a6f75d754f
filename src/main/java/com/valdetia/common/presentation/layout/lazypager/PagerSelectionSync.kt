package com.valdetia.common.presentation.layout.lazypager

/**
 * Moves the selection to the items' selected key when the current selection is no longer
 * among the (non-empty) keys.
 */
internal fun LazyPagerState.PagerSelectionSync() {
    // Empty keys leave the selection alone, as PagerItems then accepts any selectedKey.
    if (itemsState.value.keys.contains(selectedItem).not()
        && itemsState.value.keys.isNotEmpty()
    ) {
        selectedItem = itemsState.value.selectedKey
        pageOffset = 0f
    }
}
