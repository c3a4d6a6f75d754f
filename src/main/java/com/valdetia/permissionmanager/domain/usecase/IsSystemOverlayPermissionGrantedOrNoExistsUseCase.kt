/*
 * Decides whether overlay permission is acceptable: false only when remote config requires checks,
 * the permission is restricted on this device, and canDrawOverlays reports false; otherwise true.
 */
package com.valdetia.permissionmanager.domain.usecase

import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.domain.usecase.GetRemoteConfigUseCase
import policy.PermissionCheckPolicy
import provider.PermissionInfoProvider
import javax.inject.Inject

class IsSystemOverlayPermissionGrantedOrNoExistsUseCase @Inject constructor(
    private val permissionInfoProvider: PermissionInfoProvider,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase
) {
    suspend operator fun invoke(): Boolean {
        val isCheckingRequired = isCheckingPermissionsRequired()
        // && short-circuits, so when checks aren't required the provider is never queried.
        return if (isCheckingRequired && isOverlayPermissionRestricted()){
            isSystemOverlayGranted()
        }else{
            true
        }
    }

    private suspend fun isCheckingPermissionsRequired(): Boolean {
       return try {
            getRemoteConfigUseCase().permissionCheckPolicy is PermissionCheckPolicy.Required
        } catch (exception: ApiCallError) {
            true
        }
    }

    /**
     * Below Marshmallow, or when overlay isn't requested, invoke returns true.
     */
    private fun isOverlayPermissionRestricted() =
        permissionInfoProvider.isMarshmallowOrLater && permissionInfoProvider.isOverlayRequested()

    private fun isSystemOverlayGranted() = permissionInfoProvider.canDrawOverlays()
}
