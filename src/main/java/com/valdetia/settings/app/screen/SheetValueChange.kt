package com.valdetia.settings.app.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

/** No-op callback. */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun onSheetValueChange(value: SheetValue) = Unit
