/*
 * Builds the intent that opens the overlay-permission screen, choosing between two injected
 * builders by the device's MIUI status and version, after first clearing the repository's
 * overlay-requested flag.
 */
package com.valdetia.permissionmanager.domain.usecase

import android.content.Intent
import app.device2.DeviceInfoProvider
import repository.PermissionManagerRepository
import javax.inject.Inject

class GetOverlayPermissionIntentUseCase @Inject constructor(
    private val getAndroidOverlayPermissionIntentUseCase: GetAndroidOverlayPermissionIntentUseCase,
    private val getMIUIOverlayPermissionIntentUseCase: GetMIUIOverlayPermissionIntentUseCase,
    private val permissionManagerRepository: PermissionManagerRepository,
    private val deviceInfoProvider: DeviceInfoProvider
) {

    suspend operator fun invoke(): Intent {
        // Runs on every call before either branch, so the flag is false whichever intent is
        // returned.
        permissionManagerRepository.setOverlayPermissionRequested(false)
        val miuiVersion = deviceInfoProvider.getMiuiVersion()
        // MIUI devices with an unknown version or a version below 12 use the MIUI-specific intent
        return if (deviceInfoProvider.isMiui() && (miuiVersion == null || miuiVersion < 12)) {
            getMIUIOverlayPermissionIntentUseCase()
        } else {
            // For example, MIUI version 12 or any non-MIUI device lands here.
            getAndroidOverlayPermissionIntentUseCase()
        }
    }
}
