/*
 * Serializable page of paperwork history entries, along with the total, pages and limit counts
 * from the response.
 */
package app.paperwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.useraccount.data.dto.PaperworkHistoryResponseDto")
data class PaperworkHistoryResponseDto (
    val items: List<PaperworkHistoryDto>,
    val total: Int,
    val pages: Int,
    val limit: Int
)
