/*
 * Lists the events the loyalty screen can send. Because the interface is sealed, a when over
 * LoyaltyEvent can cover every case without an else branch.
 */
package com.valdetia.loyalty.presentation.presenter

import com.valdetia.common.presentation.text.UiString
import obdatix.RewardUiModel

sealed interface LoyaltyEvent {
    data object ClickOnOnboarded : LoyaltyEvent
    data class PostReceiveReward(val rewardId: String) : LoyaltyEvent
    data class ClickOnReceiveReward(val selectedReward: RewardUiModel) : LoyaltyEvent
    data class ChangeRewardList(val selectedTierId: Int?) : LoyaltyEvent
    data class UserMessageShown(val message: UiString) : LoyaltyEvent
}
