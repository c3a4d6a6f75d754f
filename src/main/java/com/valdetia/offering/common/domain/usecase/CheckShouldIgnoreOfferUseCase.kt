/*
 * Decides from remote config whether enough time has elapsed for a new offer, measuring from the
 * instant that OfferManager.observeOffers() returns; a config that is not the Enabled variant lets
 * every offer through.
 */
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
     * With Enabled config, true only once its time has passed since the last accept, e.g.
     * 1090 - 1000 = 90 >= 60. Any other config returns true.
     */
    suspend operator fun invoke(): Boolean =
        when (val ignoreAfterAcceptConfig =
            getRemoteConfig.fetch().ignoreOfferAfterAcceptConfig) {
            is IgnoreOfferAfterAcceptConfig.IgnoreOfferAfterAcceptEnabled -> {
                // The current time is read through getClock() on Clock, not taken from the system
                // clock directly.
                val epoch = Clock.getClock().now()
                val timePassed =
                    epoch.minus(offerRepository.observeOffers())
                val ignoreTime = ignoreAfterAcceptConfig.time

                // Equality passes: with time 60 and exactly 60 elapsed, the result is true.
                timePassed >= ignoreTime
            }
            else -> true
        }
}
