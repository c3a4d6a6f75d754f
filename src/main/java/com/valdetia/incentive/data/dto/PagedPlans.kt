/*
 * Serializable plan page holding the plan list, page position and total, each nullable.
 */
package com.valdetia.incentive.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PagedPlans(
        val content: List<PlanDto>?,
        val pageable: Pageable?,
        val total: Int?,
)
