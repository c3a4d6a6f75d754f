/*
 * Turns self-declaration off. It first tells the backend that manual mode is off, then clears any
 * manual location held by the location repository. After that it refetches remote config, applies
 * its client configuration, and finally stores usedHeartBeat as the manual-location enabled flag.
 */
package com.valdetia.selfdeclaration.domain.usecase

import analytics.reportUnhandledException
import analytics.reporting.AnalyticsProvider
import javax.inject.Inject
import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.location.domain.LocationRepository
import com.valdetia.location.domain.ManualLocationRepository
import com.valdetia.location.domain.model.LocationClientType
import com.valdetia.location.domain.usecase.ChangeLocationConfigUseCase
import location2.toClientConfiguration

class DisableSelfDeclarationUseCase @Inject constructor(
    private val postSelfDeclarationRequestUseCase: PostSelfDeclarationRequestUseCase,
    private val manualLocationRepository: ManualLocationRepository,
    private val switchToBestProvider: ChangeLocationConfigUseCase,
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val locationRepository: LocationRepository,
) {
    suspend operator fun invoke(usedHeartBeat: Boolean) {
        // An ApiCallError is reported and swallowed, so local state is still reset when the
        // request fails. Any other exception propagates and skips every later step.
        try {
            postSelfDeclarationRequestUseCase(judgeMode = false)
        } catch (e: ApiCallError) {
            AnalyticsProvider.get().reportUnhandledException(e)
        }
        // The location is cleared only while the client type is MANUAL, so a location from another
        // provider is kept.
        if (locationRepository.getClientType() == LocationClientType.MANUAL) {
            locationRepository.setLocation(null)
        }
        val config = getRemoteConfigUseCase.fetch()
        val conf = config.toClientConfiguration()
        switchToBestProvider.applyConfig(conf)
        manualLocationRepository.setEnabled(usedHeartBeat)
    }

}
