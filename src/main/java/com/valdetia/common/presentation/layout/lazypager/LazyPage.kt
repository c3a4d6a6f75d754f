/*
 * Pairs a page key with the anchored drag state whose anchors are VerticalPageState values;
 * toString labels it PageWithData.
 */
package com.valdetia.common.presentation.layout.lazypager

import androidx.compose.foundation.gestures.AnchoredDraggableState

public data class LazyPage(public val key: String, public val draggableState: AnchoredDraggableState<VerticalPageState>) {
    override fun toString(): String = "PageWithData(key=$key, draggableState=$draggableState)"
}
