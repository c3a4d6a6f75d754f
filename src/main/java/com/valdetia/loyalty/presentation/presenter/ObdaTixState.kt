/*
 * Holds the screen state as one immutable value, with a default for every field so that an
 * instance can be built with no arguments.
 */
package com.valdetia.loyalty.presentation.presenter

import app.onboarding2.Guide
import obdatix.LoyaltyNavState
import obdatix.RewardUiModel
import obdatix.TierUiModel
import com.valdetia.common.presentation.text.UiString

/**
 * bikerTierId starts at 1 while selectedTierId starts null, and tierList is nullable even though
 * it defaults to an empty list, so readers must handle both null and empty.
 */
data class ObdaTixState(
    val tierList: List<TierUiModel>? = emptyList(),
    val userMessages: List<UiString> = emptyList(),
    val remainingTimeMessage: String? = null,
    val propertyCoin: String = "",
    val selectedRewardUiModel: RewardUiModel? = null,
    val shouldNavigateToReceiveReward: Boolean = false,
    val shouldNavigateToRewardList: Boolean = false,
    val guide: Guide? = null,
    val supportCallNumber: String = "",
    val bikerTierId: Int? = 1,
    val isLoading: Boolean = false,
    val onboardingStateUiModel: LoyaltyNavState? = null,
    val selectedTierId: Int? = null
)
