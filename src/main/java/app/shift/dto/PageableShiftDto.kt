/*
 * Serializable paging settings: page, size and paged/unpaged flags, all nullable.
 */
package app.shift.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName below fixes the serialized type name, independent of the Kotlin package.
 */
@Serializable
@SerialName("com.valdetia.shift.data.dto.reserved.PageableShiftDto")
data class PageableShiftDto(
    val page: Int?,
    val size: Int?,
    @SerialName("paged")
    val isPaged: Boolean?,
    @SerialName("unpaged")
    val isUnPaged: Boolean?,
)
