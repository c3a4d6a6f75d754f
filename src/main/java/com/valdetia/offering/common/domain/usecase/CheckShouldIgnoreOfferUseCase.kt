package com.valdetia.offering.common.domain.usecase

import javax.inject.Inject

import app.clock.getClock
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.offering.common.domain.OfferManager
import app.config.feature2.IgnoreOfferAfterAcceptConfig
import kotlinx.datetime.Clock

class CheckShouldIgnoreOfferUseCase @Inject constructor(
    private val getRemoteConfig: FetchRemoteConfigUseCase,
    private val offerRepository: OfferManager,
) {
    /**
     * With Enabled config, true only while less than its time has passed since the last offer,
     * e.g. 1030 - 1000 = 30 < 60. Any other config returns true.
     */
    suspend operator fun invoke(): Boolean =
        when (val ignoreAfterAcceptConfig =
            getRemoteConfig.fetch().ignoreOfferAfterAcceptConfig) {
            is IgnoreOfferAfterAcceptConfig.IgnoreOfferAfterAcceptEnabled -> {
                val epoch = Clock.getClock().now()
                val timePassed =
                    epoch.minus(offerRepository.observeOffers())
                val ignoreTime = ignoreAfterAcceptConfig.time

                timePassed < ignoreTime
            }
            else -> true
        }
}
