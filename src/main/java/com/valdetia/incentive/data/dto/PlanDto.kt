package com.valdetia.incentive.data.dto

import com.valdetia.incentive.domain.model.PaymentStatus
import com.valdetia.incentive.domain.model.PlanType
import kotlinx.serialization.Serializable

/**
 * One incentive plan as the server sends it. Every field is nullable; the mapper drops plans that
 * lack a required one.
 */
@Serializable
data class PlanDto(
	val dateId: String?,
	val planId: String?,
	val type: PlanType?,
	val title: String?,
	val description: String?,
	val startTimeInMillis: Long?,
	val endTimeInMillis: Long?,
	val status: PlanStatus?,
	val paymentStatus: PaymentStatus?,
	val rules: List<String>?,
	val targets: List<TargetDto>?,
	val totalCurrentReward: Int?,
	val totalReward: Int?,
	val hasZone: Boolean?,
)
