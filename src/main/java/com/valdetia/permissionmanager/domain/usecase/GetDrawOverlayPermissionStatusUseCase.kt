/*
 * Maps the draw-over-apps permission to a PermissionState: NotRequired unless the device is
 * Marshmallow or later and the overlay permission is requested, otherwise Granted or NotGranted as
 * canDrawOverlays decides.
 */
package com.valdetia.permissionmanager.domain.usecase

import app.device2.PermissionInfoProvider
import javax.inject.Inject
import permission.PermissionState

internal class GetDrawOverlayPermissionStatusUseCase @Inject constructor(
    private val permissionInfoProvider: PermissionInfoProvider,
    private val getDrawOverlayPermissionIntent: GetDrawOverlayPermissionIntentUseCase,
) {
    fun getStatus(): PermissionState {
        return with(permissionInfoProvider) {
            if (isMarshmallowOrLater && isOverlayRequested()) {
                if (canDrawOverlays()) {
                    PermissionState.Responded.Granted
                } else {
                    // The Intent rides inside the state so a caller can send the user straight to
                    // the overlay settings screen.
                    PermissionState.Responded.NotGranted(getDrawOverlayPermissionIntent.createIntent())
                }
            } else {
                PermissionState.NotRequired
            }
        }
    }
}
