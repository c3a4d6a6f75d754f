/*
 * Decides whether an offer may be shown given the biker's engagement flag. When the flag reports a
 * blocking state, only at-destination, package-pooling or MitaFen tickets pass; otherwise every
 * ticket passes.
 */
package com.valdetia.offering.common.domain.usecase

import javax.inject.Inject

import app.data.source.RemoteFetcher
import app.domain.model.MitaFen
import app.domain.model.TicketInfo
import app.domain.model.isAtDestination
import app.domain.model.isPackagePooling

class IsOfferCompatibleWithBikerEngagementStateUseCase @Inject constructor(
    private val bikerEngagement: RemoteFetcher<Boolean>
) {
    private fun isStateCompatible(ticket: TicketInfo): Boolean =
        ticket.isAtDestination() || ticket.isPackagePooling() || ticket is MitaFen

    suspend operator fun invoke(ticket: TicketInfo): Boolean {
        val isBlockingState = bikerEngagement.fetch()
        // With a blocking state, a plain ticket gives !(true && true) = false, and a MitaFen
        // ticket gives true.
        return !(isBlockingState && !isStateCompatible(ticket))
    }
}
