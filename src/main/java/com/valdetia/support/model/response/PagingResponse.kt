/*
 * One page of T items, plus its Pageable, the total count and first/last flags.
 */
package com.valdetia.support.model.response

data class PagingResponse<T>(
    val content: List<T>,
    val pageable: Pageable,
    val total: Int,
    val last: Boolean,
    val first: Boolean
)
