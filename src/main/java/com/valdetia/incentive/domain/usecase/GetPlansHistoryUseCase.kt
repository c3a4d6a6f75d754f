/*
 * Gates the repository's plan history stream on the remote incentive config: only
 * EmptyConfig.Enabled returns it, and the check runs once per invocation, not once per collection.
 */
package com.valdetia.incentive.domain.usecase

import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import app.config.feature2.EmptyConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.emptyFlow
import app.session.SessionRepository

/** Fetches the incentive plans history list. */
class GetPlansHistoryUseCase @Inject constructor(
    private val incentiveRepository: SessionRepository,
    private val getRemoteConfig: FetchRemoteConfigUseCase,
) {
    suspend operator fun invoke() =
        if (getRemoteConfig.fetch().incentiveConfig is EmptyConfig.Enabled) {
            incentiveRepository.getPlanHistoryStream()
        } else {
            // A disabled config gives an empty flow, so collectors see no items.
            emptyFlow()
        }
}
