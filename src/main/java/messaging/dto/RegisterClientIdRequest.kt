/*
 * Serializable payload pairing a bikerId with a clientId, its type name fixed by SerialName.
 */
package messaging.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.messaging.channel.data.firebase.dto.RegisterClientIdRequest")
internal data class RegisterClientIdRequest(
    val bikerId: String,
    val clientId: String
)
