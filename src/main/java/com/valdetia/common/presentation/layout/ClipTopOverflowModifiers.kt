/*
 * Appends a ClipTopOverflowElement; since all such elements compare equal, the node is kept.
 */
package com.valdetia.common.presentation.layout

import androidx.compose.ui.Modifier

fun Modifier.clipTopOverflow() = then(
    ClipTopOverflowElement(),
)
