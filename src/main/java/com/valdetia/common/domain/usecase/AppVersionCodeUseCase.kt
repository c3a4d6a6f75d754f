/*
 * Exposes the app version code by handing each call straight to the injected AppVersionProvider.
 */
package com.valdetia.common.domain.usecase

import javax.inject.Inject

import app.handlers.AppVersionProvider

class AppVersionCodeUseCase @Inject constructor(
    private val appVersionProvider: AppVersionProvider,
) {
    fun getVersionCode(): Int {
        return appVersionProvider.getVersionCode()
    }
}
