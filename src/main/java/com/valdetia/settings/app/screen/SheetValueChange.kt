package com.valdetia.settings.app.screen

import androidx.compose.material3.SheetValue

/** No-op callback. */
internal suspend fun onSheetValueChange(value: SheetValue) = Unit
