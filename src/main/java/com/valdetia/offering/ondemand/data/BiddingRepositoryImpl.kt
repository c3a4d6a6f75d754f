package com.valdetia.offering.ondemand.data

import javax.inject.Inject

import com.valdetia.messaging.repository.domain.MessagingRepository
import com.valdetia.messaging.repository.domain.model.NotificationType
import com.valdetia.offering.common.data.source.PriceSuggestion
import com.valdetia.offering.ondemand.domain.BidUpdateEvent
import com.valdetia.offering.ondemand.domain.PriceSuggestionConfig
import com.valdetia.offering.ondemand.domain.OfferRepository
import app.elnevia.ElneViaApi
import elnevia.PlaceBidRequest
import elnevia.toDomain
import app.offering.dto2.BiddingConfigMapper as BiddingConfigDtoMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import app.model3.Id
import app.model3.IdParser as IdMapper

/**
 * [OfferRepository] implementation that wires the offering module to the back-end
 * bidding service and to the messaging notification feed.
 *
 * @property biddingService   Retrofit-backed API object for the bidding endpoints.
 * @property biddingConfigDtoMapper   Mapper from the bidding configuration response to [BiddingConfig].
 * @param   messagingRepository  Source of notification messages; bid update events are
 *                               decoded from it.
 */
internal class BiddingRepositoryImpl @Inject constructor(
    private val biddingService: ElneViaApi,
    private val biddingConfigDtoMapper: BiddingConfigDtoMapper,
    messagingRepository: MessagingRepository,
) : OfferRepository {

    /**
     * Bid update notifications from the messaging feed, decoded into [BidUpdateEvent]s.
     * Notifications with a missing or unknown status are dropped.
     */
    private val bidUpdates: Flow<BidUpdateEvent> =
        messagingRepository.observeMessages()
            .filter { it.messageType == NotificationType.BID_UPDATE }
            .mapNotNull { event ->
                val orderId = IdMapper.toId(event.getLongValue("orderId"))
                // A missing or unrecognised status drops the whole notification. The orderId is
                // read first, and a missing message stays null.
                val biddingUpdateType = event.getStringValue("status")?.parseBiddingUpdateType()
                    ?: return@mapNotNull null

                BidUpdateEvent(
                    orderId = orderId,
                    updateType = biddingUpdateType,
                    userMessage = event.getStringValue("message"),
                )
            }

    /**
     * The equipment ids are sent in the set's iteration order, each converted to Long.
     */
    override suspend fun placeBid(
        offerId: Id,
        price: Double,
        equipments: Set<Id>,
        bikerId: Id,
    ): PriceSuggestion {
        // Send the bid request to the back-end
        val response = biddingService.postElneVia(
            PlaceBidRequest(
                orderId = offerId.value,
                price = price.toLong(),
                equipmentIds = equipments.map { it.value.toLong() },
                bikerId = bikerId.value,
            ),
        )

        // requestedBid gets the original Double, not the value sent. For example, 1250.9 is sent
        // as 1250 because toLong() truncates, but 1250.9 is passed here.
        return toDomain(
            dto = response,
            requestedBid = price,
            orderId = offerId,
        )
    }

    override suspend fun cancelOffer(offerId: Id) {
        // Only the order id is sent, and the response is ignored.
        biddingService.deleteBid(offerId.value)
    }

    override suspend fun acceptOffer(offerId: Id): PriceSuggestionConfig {
        val config = biddingService.getBidDriverConfig(
            offerId.value,
        )
        return biddingConfigDtoMapper.toDomain(config)
    }

    /**
     * The same flow instance is returned on every call. Because filter and mapNotNull are cold
     * operators, each collector runs its own collection of observeMessages().
     */
    override fun observeUpdates(): Flow<BidUpdateEvent> = bidUpdates
}
