/*
 * Generic response envelope holding an optional payload of any type and an optional status code.
 */
package inbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.inbox.data.dto.InboxResponse")
data class InboxResponse<T>(
    val data: T?,
    val status: Int?
)
