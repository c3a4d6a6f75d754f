package com.valdetia.connectivitytroubleshoot.presentation

import android.content.Intent
import android.provider.Settings
import kotlinx.coroutines.flow.update
import location2.ProviderResult
import app.location.huawei.ResolvableExceptionHandler

internal suspend fun ConnectivityTroubleshootViewModel.applyGpsResult(result: ProviderResult) {
    // Callers must pass a Failure. Any other result throws ClassCastException before the state is
    // touched.
    result as ProviderResult.Failure
    uiStateFlow.update { current ->
        current.copy(
            shouldEnableDeviceGPS = true,
            deviceGPSIntent = if (result.isResolvable) {
                // A resolvable failure gets the resolution intent. Otherwise the user is sent to
                // the system location settings.
                ResolvableExceptionHandler.resolveException(
                    result.exception
                )
            } else {
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            }
        )
    }
}
