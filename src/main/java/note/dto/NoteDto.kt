/*
 * Defines the wire shape of a note. Every field is nullable, so a JSON null decodes without error,
 * and the domain mapper decides which fields are required and which get defaults.
 */
package note.dto

import com.valdetia.note.domain.model.NoteType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.note.data.model.NoteDto")
data class NoteDto(
    @SerialName("orderStatus")   val orderStatus: String?,
    @SerialName("title")         val title: String?,
    @SerialName("content")       val content: List<String>?,
    @SerialName("version")       val version: String?,
    @SerialName("severity")      val severity: NoteType?,
    @SerialName("actions")       val actions: ArrayList<NoteActionDto>?,
    @SerialName("city")          val city: String?,
    @SerialName("deliverCategory")          val deliverCategory: String?

){
    /**
     * The empty companion object gives a receiver for extension functions declared on
     * NoteDto.Companion.
     */
    companion object
}
