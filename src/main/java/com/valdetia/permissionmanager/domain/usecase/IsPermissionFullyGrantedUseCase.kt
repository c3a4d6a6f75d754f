/*
 * Counts as fully granted only when the provider reports both fine and coarse location; if either
 * flag is false, the result is false.
 */
package com.valdetia.permissionmanager.domain.usecase

import app.device2.PermissionInfoProvider
import javax.inject.Inject

class IsPermissionFullyGrantedUseCase @Inject constructor(private val permissionInfoProvider: PermissionInfoProvider) {
    fun isFullyGranted() = permissionInfoProvider.hasFineLocation &&
            permissionInfoProvider.hasCoarseLocation
}
