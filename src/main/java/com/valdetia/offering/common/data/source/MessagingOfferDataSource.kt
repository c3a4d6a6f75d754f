/*
 * Turns incoming data messages into a stream of offers. Repository messages are narrowed to order
 * and stack broadcasts, parsed into TicketInfo by the mapper, and counted by stack id. Messages
 * that fail parsing are reported to analytics and skipped, so one bad payload does not end the
 * stream.
 */
package com.valdetia.offering.common.data.source

import javax.inject.Inject

import analytics.reporting.AnalyticsProvider
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.OfferStatsTracker
import com.valdetia.messaging.repository.domain.MessagingRepository
import com.valdetia.messaging.repository.domain.model.NotificationType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.SerializationException
import app.messaging.DataMessage
import offer.mapping.OfferMessageMapper
import app.domain.model.TicketInfo
import app.domain.model.getStackId

class MessagingOfferDataSource @Inject constructor(
    private val messagingRepository: MessagingRepository,
    private val messageParser: OfferMessageMapper,
) {
    /**
     * The steps run for each collected message in order: filter, then parse, then track.
     */
    fun incomingOfferStream(): Flow<TicketInfo> {
        return messagingRepository
            .observeMessages()
            .filter {
                isBroadcastNotification(it)
            }
            .mapNotNull {
                parseOffer(it)
            }
            .onEach {
                // Tracking sits after parsing, so non-broadcast and unparsable messages are never
                // counted.
                OfferStatsTracker.trackDistinctReceived(it.getStackId())
            }
    }

    /**
     * Only these two notification types pass; every other type is ignored here.
     */
    private fun isBroadcastNotification(dataMessage: DataMessage) =
        dataMessage.messageType in setOf(
            NotificationType.ORDER_BROADCAST,
            NotificationType.STACK_BROADCAST,
        )

    // Parse failures are reported and the message is dropped
    private fun parseOffer(dataMessage: DataMessage): TicketInfo? {
        // Only these two exception types are caught; any other exception from the mapper
        // propagates and ends the flow.
        return try {
            messageParser.toOffer(dataMessage)
        } catch (ex: SerializationException) {
            AnalyticsProvider.get().reportEvent("invalid data error") {
                putString("exception in", "serialization exception in parse offer")
                putString("error", ex.toString())
            }
            // Returning null lets mapNotNull discard the message.
            null
        } catch (ex: ApiCallError.InvalidDataError) {
            AnalyticsProvider.get().reportEvent("invalid data error") {
                putString("exception in", "invalid data error in parse offer")
                putString("error", ex.toString())
            }
            null
        }
    }
}
