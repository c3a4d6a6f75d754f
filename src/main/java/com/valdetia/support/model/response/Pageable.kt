/*
 * Carries the page number and page size of one page of results.
 */
package com.valdetia.support.model.response

data class Pageable(
    val page: Int,
    val size: Int,
)
