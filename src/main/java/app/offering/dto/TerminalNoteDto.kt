/*
 * Serializable note with optional text and light and dark background colors, written under short
 * keys and a fixed serial name.
 */
package app.offering.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.offering.common.data.dto.TerminalNoteDto")
data class TerminalNoteDto(
    @SerialName("tx") val text: String?,
    @SerialName("bc") val backgroundColor: String?,
    @SerialName("bcd") val backgroundColorDark: String?
)
