/*
 * Maps the full-screen intent permission to a PermissionState by device version and current grant.
 * Below Android 14 it is NotRequired; from Android 14 on, canUseFullScreenIntent picks Granted, or
 * NotGranted carrying the settings Intent so the user can be sent there to allow it.
 */
package com.valdetia.permissionmanager.domain.usecase

import app.device2.PermissionInfoProvider
import javax.inject.Inject
import permission.PermissionState

internal class GetFullScreenIntentPermissionStatusUseCase @Inject constructor(
    private val permissionInfoProvider: PermissionInfoProvider,
    private val getFullScreenIntentPermissionIntent: GetFullScreenIntentPermissionIntentUseCase,
) {
    fun getStatus(): PermissionState {
        return with(permissionInfoProvider) {
            return if (isAndroid14OrLater.not()) {
                PermissionState.NotRequired
            } else if (canUseFullScreenIntent) {
                PermissionState.Responded.Granted
            } else {
                PermissionState.Responded.NotGranted(getFullScreenIntentPermissionIntent.createIntent())
            }
        }
    }
}
