/*
 * Serializable paperwork note whose subject and body are both required.
 */
package app.paperwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.useraccount.data.dto.PaperworkNoteDto")
data class PaperworkNoteDto(
    val subject : String,
    val body : String
)
