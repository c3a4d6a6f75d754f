/*
 * Serializable delivery category entry whose JSON keys deliveryCategory and active map to category
 * and isActive.
 */
package com.valdetia.useraccount.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BikerDeliveryCategoryDto(
    @SerialName("deliveryCategory") val category: String?,
    @SerialName("active") val isActive: Boolean?,
    val displayName: String?
)
