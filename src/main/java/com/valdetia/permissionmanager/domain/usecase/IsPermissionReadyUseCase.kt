/*
 * Counts as ready only when the provider reports both read and write external storage access; if
 * either flag is false, the result is false.
 */
package com.valdetia.permissionmanager.domain.usecase

import javax.inject.Inject
import app.device2.PermissionInfoProvider

class IsPermissionReadyUseCase @Inject constructor(private val permissionInfoProvider: PermissionInfoProvider) {
    fun isReady() = permissionInfoProvider.hasReadExternalStorage &&
            permissionInfoProvider.hasWriteExternalStorage
}
