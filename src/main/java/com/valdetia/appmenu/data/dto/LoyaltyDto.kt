/*
 * Serializable shape of the loyalty response, in which every property is nullable; toLoyaltyInfo
 * maps it to the domain Loyalty.
 */
package com.valdetia.appmenu.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyDto (
    val bikerId : Long?,
    val remainingTimeMessage : String?,
    val coins : Long?,
    val score : Long?,
    val bikerTierId: Long?,
    val sectionImageUrl : String?,
    val campaignState : CampaignStateDto?,
    val tiers : List<TierDto>?
)
