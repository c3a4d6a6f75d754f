/*
 * Serializable page position and size, both nullable.
 */
package com.valdetia.incentive.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class Pageable(
        val pageNumber: Int?,
        val pageSize: Int?,
)
