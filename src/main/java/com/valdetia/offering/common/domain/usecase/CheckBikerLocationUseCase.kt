/*
 * Decides whether the device location is acceptable. A missing or non-mocked location passes,
 * while a mocked one passes only if the remote config enables the fake-location feature.
 */
package com.valdetia.offering.common.domain.usecase

import javax.inject.Inject

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.location.domain.usecase.GetCurrentLocationUseCase2
import app.config.feature2.EmptyConfig

class CheckBikerLocationUseCase @Inject constructor(
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val getPreviousLocationUseCase: GetCurrentLocationUseCase2,
) {
    suspend fun checkBikerLocation(): Boolean {
        val deviceLocationNull = getPreviousLocationUseCase.getCurrentLocation() == null
        // For a missing location this is false, because null compared with false is false; the
        // null check covers that case.
        val deviceLocationNotMock = getPreviousLocationUseCase.getCurrentLocation()?.isMock == false
        // A mocked location is accepted only when the remote config allows it
        return if (deviceLocationNull || deviceLocationNotMock) {
            true
        } else {
            isMockLocationEnabled()
        }
    }

    suspend fun isMockLocationEnabled(): Boolean {
        return getRemoteConfigUseCase.fetch().fakeLocationConfig is EmptyConfig.Enabled
    }
}
