/*
 * Exposes the offer manager's observed state as a Flow of TicketInfo lists, passing it through
 * without filtering or mapping.
 */
package com.valdetia.offering.common.domain.usecase

import com.valdetia.offering.common.domain.OfferManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.domain.model.TicketInfo

class OfferFlowUseCase @Inject constructor(
    private val offerRepository: OfferManager,
) {

    fun getOfferFlow(): Flow<List<TicketInfo>> = offerRepository.observeState()

}
