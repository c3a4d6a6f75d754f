/*
 * Serializable payload that carries the paperwork id of a profile picture change.
 */
package app.paperwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.useraccount.data.dto.ChangeProfilePictureDto")
data class ChangeProfilePictureDto(
    val paperWorkId : Long
)
