/*
 * Serializable target record with its customers and reward figures; every property is nullable, so
 * JSON nulls decode.
 */
package com.valdetia.incentive.data.dto

import com.valdetia.incentive.domain.model.TargetType
import kotlinx.serialization.Serializable

@Serializable
data class TargetDto(
	val type: TargetType?,
	val customers: List<TargetCustomerDto>?,
	val reward: Int?,
	val from: Int?,
	val to: Int?,
	val currentValue: Int?,
	val currentReward: Int?,
	val targetHint: String?,
)
