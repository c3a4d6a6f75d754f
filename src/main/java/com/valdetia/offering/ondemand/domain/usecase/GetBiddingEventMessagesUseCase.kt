/*
 * Turns the repository's update stream into a stream of user-facing messages, skipping any event
 * whose userMessage is null.
 */
package com.valdetia.offering.ondemand.domain.usecase

import javax.inject.Inject

import com.valdetia.offering.ondemand.domain.OfferRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class GetBiddingEventMessagesUseCase @Inject constructor(private val biddingRepository: OfferRepository) {
    operator fun invoke(): Flow<String> {
        return biddingRepository.observeUpdates()
            .mapNotNull { event -> event.userMessage }
    }
}
