package com.dorridex.bikerapp.domain.usecase.config

import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.model.request.ConfigRequest
import com.dorridex.bikerapp.data.repository.ConfigRepository

/**
 * Reloads the config; without a request it asks for the logged-in biker's config on this device
 * (a biker id that is not set is sent as 0). The repository stores the result.
 */
class GetConfigUseCase(
    private val prefs: AppPreferences,
    private val configRepository: ConfigRepository
) {
    suspend operator fun invoke(
        configRequest: ConfigRequest = ConfigRequest(prefs.bikerIdLong ?: 0, prefs.deviceUuid)
    ) = configRepository.getConfig(configRequest)
}
