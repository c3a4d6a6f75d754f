/*
 * True only when the drag offset sits exactly on the anchor position given for value.
 */
package com.valdetia.common.presentation.layout.lazypager

import androidx.compose.foundation.gestures.AnchoredDraggableState

fun <T> AnchoredDraggableState<T>.isSettledAt(value: T) = offset == anchors.positionOf(value)
