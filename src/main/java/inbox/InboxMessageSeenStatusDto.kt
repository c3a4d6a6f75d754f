/*
 * Wraps the integer seen-status code; as a value class it serializes as the plain Int.
 */
package inbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
@SerialName("com.valdetia.inbox.data.dto.InboxMessageSeenStatusDto")
value class InboxMessageSeenStatusDto(val code: Int)
