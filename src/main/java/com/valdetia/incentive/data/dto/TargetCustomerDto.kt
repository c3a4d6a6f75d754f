package com.valdetia.incentive.data.dto

import kotlinx.serialization.Serializable

/**
 * A customer a target counts deliveries for, with its light and dark colours. Every field is
 * nullable; the mapper skips customers without a name or colour.
 */
@Serializable
data class TargetCustomerDto(
	val name: String?,
	val color: String?,
	val colorDark: String?,
)
