/*
 * Page number and page size of a paged reply.
 */
package com.valdetia.baraneh.model.response

data class Pageable(
    val page: Int,
    val size: Int
)
