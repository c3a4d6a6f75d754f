package calrelin.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data Transfer Object for Ticket Subject.
 *
 * Maps to the JSON structure:
 * {
 *   "new_casetitleid": id,
 *   "new_defaultdescription": common solutions,
 *   "new_showinapp": title
 * }
 */
@Serializable
@SerialName("com.valdetia.support.calrelin.data.dto.TicketSubjectDto")
internal data class TicketSubjectDto(
    @SerialName("new_casetitleid")
    val id: String?,
    @SerialName("new_defaultdescription")
    val commonSolutions: String?,
    @SerialName("new_showinapp")
    val title: String?,
)
