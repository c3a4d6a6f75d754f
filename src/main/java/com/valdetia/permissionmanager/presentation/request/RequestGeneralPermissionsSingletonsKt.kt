/*
 * Provides two fixed composable lambdas for the general permission request screen. One is a lazy
 * list item showing the permission title with 16 dp of horizontal padding. The other is a bottom
 * sheet built from a hard-coded state.
 */
package com.valdetia.permissionmanager.presentation.request

import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val itemContent: @Composable LazyItemScope.() -> Unit = {
    permissionTitle(
        modifier = Modifier.padding(horizontal = 16.dp),
    )
}

/**
 * One intent object fills both intent fields. Every callback passed to requestSheetContent is
 * empty, so sheet events, sheet value changes and location grants have no effect.
 */
internal val bottomSheetContent: @Composable () -> Unit = {
    val intent = Intent("")
    RequestGeneralPermissionsUiState(
        applicationSettingsIntent = intent,
        ignoreBatteryOptimizationIntent = intent,
        mobileServicesProvider = "",
        permissionsInfoUrl = "",
    ).let { uiState ->
        requestSheetContent(
            uiState = uiState,
            eventSink = { },
            changeSheetValue = { },
            onLocationPermissionGranted = { },
        )
    }
}
