/*
 * Updates the stored start-activity-in-background attempt count from the latest PermissionState.
 * Granted resets it, NotGranted increments it, and NotRequired leaves it alone. When the increment
 * returns a value above 2, an analytics event naming the permission and the device model is sent.
 */
package com.valdetia.permissionmanager.domain.usecase

import analytics.reporting.AnalyticsProvider
import app.device2.DeviceInfoProvider
import permission.PermissionLocalSource
import permission.PermissionState
import javax.inject.Inject

internal class UpdateStartActivityInBackgroundPermissionAttemptsUseCase @Inject constructor(
    private val permissionManagerRepository: PermissionLocalSource,
    private val deviceInfoProvider: DeviceInfoProvider,
) {
    suspend operator fun invoke(permissionState: PermissionState) {
        when (permissionState) {
            PermissionState.Responded.Granted -> permissionManagerRepository.resetStartActivityInBackgroundPermissionAttempts()

            is PermissionState.Responded.NotGranted -> {
                // Every refusal whose returned count is above 2 reports again, so repeated
                // refusals send repeated events rather than one.
                if (permissionManagerRepository.increaseStartActivityInBackgroundPermissionAttempts() > 2) {
                    reportMaxAttemptsExceeded()
                }
            }

            PermissionState.NotRequired -> Unit
        }
    }

    private fun reportMaxAttemptsExceeded() {
        AnalyticsProvider.get().reportEvent(nameBuilder = {
            "permission max attempts".of(
                "start activity in background",
            ) + deviceInfoProvider.getDeviceModel()
        })
    }
}
