/*
 * Fetches the remote config once and reports whether its tracking config marks the biker as
 * online, treating a missing flag as offline.
 */
package com.valdetia.tracking.domain.usecase

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import javax.inject.Inject
import remoteconfig.RemoteConfig

class GetBikerOnlineStatusSingleShotUseCase @Inject constructor(
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val remoteConfig: RemoteConfig = getRemoteConfigUseCase.fetch()

        return remoteConfig.trackingConfig.isBikerOnline ?: false
    }
}
