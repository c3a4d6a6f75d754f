/*
 * Serializable server reply envelope: nullable message, key, generic data payload and attached
 * note.
 */
package app.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import note.dto.NoteDto

@Serializable
@SerialName("com.valdetia.http.ServerResponse")
data class ServerResponse<T>(
    val message: String?,
    val key: String?,
    val data: T?,
    val note: NoteDto?
)
