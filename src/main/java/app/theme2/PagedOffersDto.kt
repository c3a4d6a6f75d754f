/*
 * Describes one page of offers read from JSON: the offer list and the paging counters are all
 * nullable, and their key names are fixed by SerialName.
 */
package app.theme2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PagedOffersDto(
    @SerialName("orderList")
    val orderList: List<MitaFenDto>?,
    @SerialName("totalPageCount")
    val totalPageCount: Int?,
    @SerialName("pageNumber")
    val pageNumber: Int?,
    @SerialName("totalCount")
    val totalCount: Int?
)
