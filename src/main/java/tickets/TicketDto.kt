package tickets

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * One support ticket as the biker CRM sends it. Every field may be absent; TicketMapper decides
 * which ones a ticket cannot do without. The related order id comes as "new_orderid" or "orderId".
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.valdetia.support.mytickets.data.dto.TicketDto")
internal data class TicketDto(
    @SerialName("incidentid") val id: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("ticketnumber") val ticketNumber: String? = null,
    @SerialName("ticketStatus") val status: String? = null,
    @SerialName("createDateEpoch") val createDateEpoch: Long? = null,
    @SerialName("new_orderid") @JsonNames("orderId") val orderId: String? = null,
)
