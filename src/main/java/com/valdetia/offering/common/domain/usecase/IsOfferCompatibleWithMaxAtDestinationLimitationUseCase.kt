/*
 * Decides whether an offer fits the limit on concurrent at-destination offers. Tickets with
 * priority above optional, package-pooling tickets and MitaFen tickets always pass. Other tickets
 * fail only when the biker is in a blocking state and the number of entries in the manager's
 * current state has reached the remote-config maximum.
 */
package com.valdetia.offering.common.domain.usecase

import javax.inject.Inject

import app.data.source.RemoteFetcher
import app.domain.model.MitaFen
import app.domain.model.TicketInfo
import app.domain.model.hasPriorityAboveOptional
import app.domain.model.isPackagePooling
import app.config.feature2.AtDestinationOfferingConfig
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.offering.common.domain.OfferManager

class IsOfferCompatibleWithMaxAtDestinationLimitationUseCase @Inject constructor(
    private val repository: OfferManager,
    private val getRemoteConfig: FetchRemoteConfigUseCase,
    private val bikerEngagement: RemoteFetcher<Boolean>
) {
    private suspend fun getMaxConcurrentAtDestinationOfferCount(): Int {
        val remoteConfig = getRemoteConfig.fetch()

        // Any config other than Enabled gives 0, so in a blocking state every non-exempt ticket
        // fails, because any count is >= 0.
        return when (val atDestinationConfig = remoteConfig.atDestinationOfferingConfig) {
            is AtDestinationOfferingConfig.Enabled -> atDestinationConfig.maxNumberOfConcurrentOffer
            else -> 0
        }
    }

    /**
     * This counts every entry of the current state snapshot at call time.
     */
    private fun getActiveAtDestinationOfferCount(): Int = repository.observeState().value.size

    private suspend fun hasExceededMaxConcurrentAtDestinationOffers(): Boolean {
        val isBlockingState = bikerEngagement.fetch()

        // This returns early, before the offer count or the remote config is read.
        if (!isBlockingState) return false

        val activeOffers = getActiveAtDestinationOfferCount()
        val maxConcurrentOffers = getMaxConcurrentAtDestinationOfferCount()

        // With 2 active offers and a max of 2, this returns true and the offer is rejected; with a
        // max of 3, the offer passes.
        return activeOffers >= maxConcurrentOffers
    }

    private fun isBlockingState(ticket: TicketInfo): Boolean =
        ticket.hasPriorityAboveOptional() || ticket.isPackagePooling() || ticket is MitaFen

    suspend operator fun invoke(ticket: TicketInfo): Boolean {
        // Tickets matched here skip the limit check entirely.
        if (isBlockingState(ticket)) return true
        return !hasExceededMaxConcurrentAtDestinationOffers()
    }
}
