/*
 * Serializable record of one paperwork entry, with timestamps read from the JSON keys created_at
 * and status_changed_at, and notes that default to an empty list when absent.
 */
package app.paperwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.useraccount.data.dto.PaperworkHistoryDto")
data class PaperworkHistoryDto(
    val id: Long,
    val type: String?,
    val status: String?,
    @SerialName("created_at") val createdAt: String?,
    @SerialName("status_changed_at") val statusChangedAt: String?,
    val notes: List<PaperworkNoteDto> = emptyList()
)
