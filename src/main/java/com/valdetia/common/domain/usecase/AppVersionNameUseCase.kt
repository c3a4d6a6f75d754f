/*
 * Exposes the app version name, which may be null, straight from the injected AppVersionProvider.
 */
package com.valdetia.common.domain.usecase

import javax.inject.Inject

import app.handlers.AppVersionProvider

class AppVersionNameUseCase @Inject constructor(
    private val appVersionProvider: AppVersionProvider,
) {
    fun getVersionName(): String? {
        return appVersionProvider.getVersionName()
    }
}
