/*
 * Applies the shared singleton element: the measured size is unchanged, but the reported max
 * intrinsic height is overridden.
 */
package com.valdetia.common.presentation.layout.lazypager

import androidx.compose.ui.Modifier

fun Modifier.maxIntrinsicHeight() = then(
    MaxIntrinsicHeightElement
)
