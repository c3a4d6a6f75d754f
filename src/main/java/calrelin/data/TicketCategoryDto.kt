package calrelin.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data Transfer Object for Ticket Category.
 *
 * Maps to the JSON structure:
 * {
 *   "title": title,
 *   "ticketCategories": [...]
 * }
 */
@Serializable
@SerialName("com.valdetia.support.calrelin.data.dto.TicketCategoryDto")
internal data class TicketCategoryDto(
    val title: String?,
    @SerialName("ticketCategories")
    val subjects: List<TicketSubjectDto>?
)
