package com.valdetia.permissionmanager.domain.usecase

import app.device2.PermissionInfoProvider

class IsPermissionBlockedUseCase(private val permissionInfoProvider: PermissionInfoProvider) {
    /**
     * Holds no state; each call asks the provider afresh.
     */
    fun isBlocked() = permissionInfoProvider.hasCamera
}
