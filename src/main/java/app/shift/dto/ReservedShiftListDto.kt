/*
 * Serializable page of reserved shifts with paging data, a total count and first, last and empty
 * flags, all nullable.
 */
package app.shift.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys last, first and empty map to the is-prefixed properties.
 */
@Serializable
@SerialName("com.valdetia.shift.data.dto.reserved.ReservedShiftListDto")
data class ReservedShiftListDto(
    val content: List<ReservedShiftDto>?,
    val pageable: PageableShiftDto?,
    val total: Long?,
    @SerialName("last")
    val isLast: Boolean?,
    @SerialName("first")
    val isFirst: Boolean?,
    @SerialName("empty")
    val isEmpty: Boolean?
)
