/*
 * Turns an incoming data message into a TicketInfo. The message type picks the payload shape, the
 * injected Json decodes the message data into that DTO, and the matching mapper object builds the
 * result. Errors from decoding or mapping are not caught here and reach the caller.
 */
package offer.mapping

import javax.inject.Inject

import app.domain.model.TicketInfo
import app.messaging.DataMessage
import app.offering.dto.OfferDto
import app.offering.dto.StackedOffersDto
import com.valdetia.messaging.repository.domain.model.NotificationType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

class NotificationOfferMapper @Inject constructor(private val json: Json) : OfferMessageMapper {

    override fun toOffer(message: DataMessage): TicketInfo =
        when (message.messageType) {
            NotificationType.ORDER_BROADCAST -> {
                val dto = decodeOnDemandOffer(message)
                OnDemandOfferMapper.toOffer(dto)
            }

            else -> {
                // Every type other than ORDER_BROADCAST ends up here, so unknown types are also
                // decoded as stacked offers.
                val dto = decodeStackedOffers(message)
                StackedOfferMapper.buildStackedOffer(dto)
            }
        }

    private fun decodeOnDemandOffer(message: DataMessage): OfferDto =
        json.decodeFromJsonElement<OfferDto>(message.data)

    private fun decodeStackedOffers(message: DataMessage): StackedOffersDto =
        json.decodeFromJsonElement<StackedOffersDto>(message.data)
}
