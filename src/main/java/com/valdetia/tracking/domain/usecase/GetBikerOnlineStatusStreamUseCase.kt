/*
 * Maps each remote config emission to an online flag and yields one Boolean per emission, treating
 * a null config, tracking config or flag as offline.
 */
package com.valdetia.tracking.domain.usecase

import com.valdetia.config.domain.usecase.ObserveRemoteConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetBikerOnlineStatusStreamUseCase @Inject constructor(
    private val getRemoteConfigUseCase: ObserveRemoteConfigUseCase,
) {
    operator fun invoke(): Flow<Boolean> {
        return getRemoteConfigUseCase.observe().map { remoteConfig ->
            remoteConfig?.trackingConfig?.isBikerOnline ?: false
        }
    }
}
