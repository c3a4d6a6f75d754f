/*
 * Returns the repository's plan stream when the remote incentive config is EmptyConfig.Enabled,
 * and an empty flow otherwise; the config is fetched again on each call.
 */
package com.valdetia.incentive.domain.usecase

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import app.config.feature2.EmptyConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.emptyFlow
import app.session.SessionRepository

/** Fetches currently ongoing incentive plans. */
class GetOngoingPlansUseCase @Inject constructor(
    private val incentiveRepository: SessionRepository,
    private val getRemoteConfig: FetchRemoteConfigUseCase,
) {
    suspend operator fun invoke() =
        if (getRemoteConfig.fetch().incentiveConfig is EmptyConfig.Enabled) {
            incentiveRepository.getPlansStream()
        } else {
            // Any other config state gives a flow that completes without emitting.
            emptyFlow()
        }
}
