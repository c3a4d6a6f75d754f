/*
 * Reward states are decoded by constant name and mapped by toRewardStatus.
 */
package com.valdetia.appmenu.data.dto

import kotlinx.serialization.Serializable

@Serializable
enum class RewardStatusDto {
    ACTIVE,
    REDEEMED,
    OUT_OF_QUANTITY
}
