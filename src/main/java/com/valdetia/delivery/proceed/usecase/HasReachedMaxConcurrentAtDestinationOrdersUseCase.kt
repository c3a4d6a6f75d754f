/*
 * Decides whether the limit on concurrent at-destination orders is reached by comparing the
 * remote-config maximum with a one-off snapshot of ongoing deliveries. invoke and
 * hasReachedMaxConcurrent give the same result.
 */
package com.valdetia.delivery.proceed.usecase

import javax.inject.Inject

import app.config.feature2.AtDestinationOfferingConfig
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import kotlinx.coroutines.flow.first
import atdestination.ReachedMaxConcurrentAtDestinationOrdersProvider

class HasReachedMaxConcurrentAtDestinationOrdersUseCase @Inject constructor(
    private val getOngoingDeliveriesStream: GetOngoingDeliveriesStreamUseCase,
    private val getRemoteConfig: FetchRemoteConfigUseCase
) : ReachedMaxConcurrentAtDestinationOrdersProvider {

    override suspend operator fun invoke(): Boolean = hasReachedMaxConcurrent()

    suspend fun hasReachedMaxConcurrent(): Boolean {
        val config = getRemoteConfig.fetch()
        // Without an enabled offering config, the limit counts as reached.
        val dropOfConfig = config.atDestinationOfferingConfig as? AtDestinationOfferingConfig.Enabled ?: return true
        val maxConcurrent = dropOfConfig.maxNumberOfConcurrentOrder
        // first() takes only the current emission, so the count is not kept up to date afterwards.
        val onGoingDeliveries = getOngoingDeliveriesStream.getOngoingDeliveries().first()
        // The limit counts as reached once the count equals or exceeds it. With a maximum of 2,
        // two ongoing deliveries give true and one gives false.
        return maxConcurrent <= onGoingDeliveries.size
    }
}
