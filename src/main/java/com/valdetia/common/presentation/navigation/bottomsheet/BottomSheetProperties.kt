/*
 * Sheet options for each destination. By default, every value change is accepted and partial
 * expansion is skipped.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.valdetia.common.presentation.navigation.bottomsheet

import androidx.compose.material3.SheetValue

public data class BottomSheetProperties(
    val onConfirmValueChange: (SheetValue) -> Boolean = { true },
    val shouldSkipPartiallyExpanded: Boolean = true
)
