/*
 * Contract for turning a received data message into a TicketInfo.
 */
package offer.mapping

import app.domain.model.TicketInfo
import app.messaging.DataMessage

interface OfferMessageMapper {
    fun toOffer(message: DataMessage): TicketInfo
}
