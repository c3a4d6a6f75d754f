/*
 * Serializable generic list wrapper whose value may be null, which differs from an empty list.
 */
package mytickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.support.mytickets.data.dto.response.TicketingListDto")
internal data class TicketingListDto<T>(
	val value: List<T>?
)
