package com.valdetia.incentive.domain.usecase

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import featureconfig.FeatureConfig
import kotlinx.coroutines.flow.emptyFlow
import app.session.SessionRepository

/** Fetches currently ongoing incentive plans. */
class GetOngoingPlansUseCase(
    private val incentiveRepository: SessionRepository,
    private val getRemoteConfig: FetchRemoteConfigUseCase,
) {
    /**
     * When the incentive feature is not enabled in remote config, this returns a flow that
     * completes without emitting any plans.
     */
    suspend operator fun invoke() =
        if (getRemoteConfig().incentiveConfig is FeatureConfig.EnabledConfig) {
            incentiveRepository.getPlansStream()
        } else {
            emptyFlow()
        }
}
