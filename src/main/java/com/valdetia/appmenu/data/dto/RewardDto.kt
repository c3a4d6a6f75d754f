/*
 * Carries one reward record through kotlinx.serialization; id must hold a non-null number, while
 * every other field, including status, accepts null.
 */
package com.valdetia.appmenu.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class RewardDto(
    val id: Long,
    val tierId: Long?,
    val name: String?,
    val imageUrl: String?,
    val bannerUrl: String?,
    val quantity: Long?,
    val remainingQuantity: Long?,
    val requiredCoin: Long?,
    val status: RewardStatusDto?,
    val description: String?,
    val instruction: String?,
)
