/*
 * Converts the network loyalty DTOs into domain models from the top down: a loyalty maps its
 * tiers, each tier maps its rewards, and each enum state maps one to one. Nullable fields pass
 * through as they are, so a null nested list or enum stays null rather than becoming empty or a
 * default.
 */
package com.valdetia.appmenu.data

import com.valdetia.appmenu.data.dto.CampaignStateDto
import com.valdetia.appmenu.data.dto.LoyaltyDto
import com.valdetia.appmenu.data.dto.RewardDto
import com.valdetia.appmenu.data.dto.RewardStatusDto
import com.valdetia.appmenu.data.dto.TierDto
import com.valdetia.common.domain.model.CampaignState
import com.valdetia.common.domain.model.RewardStatus
import app.model3.Loyalty
import app.model3.Reward
import app.model3.Tier

internal fun RewardStatusDto.toRewardStatus(): RewardStatus {
    // This when is exhaustive and has no else branch, so adding a DTO constant breaks compilation
    // until it is mapped here.
    return when (this) {
        RewardStatusDto.ACTIVE -> RewardStatus.ACTIVE
        RewardStatusDto.OUT_OF_QUANTITY -> RewardStatus.OUT_OF_QUANTITY
        RewardStatusDto.REDEEMED -> RewardStatus.REDEEMED
    }
}

internal fun CampaignStateDto.toCampaignState(): CampaignState {
    return when (this) {
        CampaignStateDto.COMPLETED -> {
            CampaignState.COMPLETED
        }
        CampaignStateDto.ACTIVE -> {
            CampaignState.ACTIVE
        }
        CampaignStateDto.UPCOMING -> {
            CampaignState.UPCOMING
        }
    }
}

internal fun RewardDto.toRewardInfo(): Reward {
    return Reward(
        id = this.id,
        bannerUrl = this.bannerUrl,
        description = this.description,
        tierId = this.tierId,
        quantity = this.quantity,
        remainingQuantity = this.remainingQuantity,
        name = this.name,
        imageUrl = this.imageUrl,
        requiredCoin = this.requiredCoin,
        status = this.status?.toRewardStatus(),
        instruction = this.instruction,
    )
}

internal fun TierDto.toTierInfo(): Tier {
    return Tier(
        id = this.id,
        tierName = this.tierName,
        imageUrl = this.tabImageUrl,
        minimumScore = this.minimumScore,
        maximumScore = this.maximumScore,
        diamondUrl = this.diamondUrl,
        state = this.state,
        colorCode = this.colorCode,
        rewards = this.rewards?.map { it.toRewardInfo() },
    )
}

internal fun LoyaltyDto.toLoyaltyInfo(): Loyalty {
    return Loyalty(
        bikerId = this.bikerId,
        coins = this.coins,
        bikerTierId = this.bikerTierId,
        remainingTimeMessage = this.remainingTimeMessage,
        score = this.score,
        sectionImageUrl = this.sectionImageUrl,
        campaignState = this.campaignState?.toCampaignState(),
        tierList = this.tiers?.map{ it.toTierInfo()},
    )
}
