/*
 * Serializable body for requesting one page of a biker's delivery history, defaulting to page 0 of
 * size 20.
 */
package delivery.history.mapping

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.delivery.history.data.dto.DeliveryHistoryRequest")
data class DeliveryHistoryRequest(
    val bikerId: Long,
    val pageNumber: Int = 0,
    val pageSize: Int = 20,
    val versionCode: Int,
)
