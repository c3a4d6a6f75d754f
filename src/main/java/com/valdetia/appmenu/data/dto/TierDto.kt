/*
 * Carries one tier and its nested rewards, each decoded as RewardDto; unlike a reward's id, the
 * tier's id may be null.
 */
package com.valdetia.appmenu.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TierDto(
    val id: Long?,
    val tierName: String?,
    val tabImageUrl: String?,
    val diamondUrl: String?,
    val minimumScore: Long?,
    val maximumScore: Long?,
    val state: String?,
    val colorCode: String?,
    val rewards: List<RewardDto>?,
)
