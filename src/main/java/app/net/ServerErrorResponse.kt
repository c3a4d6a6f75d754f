/*
 * Serializable server error envelope: nullable message, key and generic data payload.
 */
package app.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.http.ServerErrorResponse")
data class ServerErrorResponse<T>(
    val message: String?,
    val key: String?,
    val data: T?
)
