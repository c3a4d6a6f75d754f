/*
 * One page of T items with its paging position, total and first/last flags.
 */
package com.valdetia.baraneh.model.response

data class PagingResponse<T : Any>(
    val content: List<T>,
    val pageable: Pageable,
    val total: Int,
    val last: Boolean,
    val first: Boolean,
)
