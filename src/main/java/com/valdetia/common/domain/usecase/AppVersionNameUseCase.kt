package com.valdetia.common.domain.usecase

import app.handlers.AppVersionProvider

class AppVersionNameUseCase(
    private val appVersionProvider: AppVersionProvider,
) {
    /**
     * May return null, since the provider's nullable name passes through unchanged.
     */
    fun getVersionName(): String? {
        return appVersionProvider.getVersionName()
    }
}
