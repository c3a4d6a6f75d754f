package com.valdetia.common.domain.usecase

import app.handlers.AppVersionProvider

/**
 * Passes AppVersionProvider's version code through unchanged.
 */
class AppVersionCodeUseCase(
    private val appVersionProvider: AppVersionProvider,
) {
    fun getVersionCode(): Int {
        return appVersionProvider.getVersionCode()
    }
}
