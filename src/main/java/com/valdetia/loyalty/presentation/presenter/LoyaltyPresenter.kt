/*
 * Builds an ObdaTixState filled with fixed sample content: a guide holding four FAQ entries, one
 * tier whose rewards are the passed-in list, and a separately created selected reward. Only the
 * coin text and the reward list depend on the arguments.
 */
package com.valdetia.loyalty.presentation.presenter

import app.onboarding2.Faq
import app.onboarding2.Guide
import obdatix.RewardUiFactory
import obdatix.RewardUiModel
import obdatix.TierUiModel

object LoyaltyPresenter {
    /**
     * Both parameters have defaults, so buildState() with no arguments returns the complete sample
     * state.
     */
    fun buildState(propertyCoin: String = "2500", rewards: List<RewardUiModel> = RewardUiFactory.createRewardList()): ObdaTixState {

        val faqList = listOf(
            Faq(
                title = "۱خیام اگر ز باده مستی خوش باش",
                description = "با ماه رخی اگر نشستی خوش باش۱"
            ),
            Faq(
                title = "۲خیام اگر ز باده مستی خوش باش",
                description = "۲با ماه رخی اگر نشستی خوش باش"
            ),
            Faq(
                title = "۳خیام اگر ز باده مستی خوش باش",
                description = "۳با ماه رخی اگر نشستی خوش باش"
            ),
            Faq(
                title = "خیام اگر ز باده مستی خوش باش۴",
                description = "۴با ماه رخی اگر نشستی خوش باش"
            )
        )

        val guide = Guide(
            title = "هنگام گل و باده و یاران سرمست",
            description = "خوش باش دمی که زندگانی اینست",
            faqs = faqList
        )

        // This reward comes from its own factory call and is not taken from the rewards list.
        val onboardingReward = RewardUiFactory.createReward()
        val tierList = listOf(
            TierUiModel(
                id = 1, title = "valdetia", description = "", descriptionButton = "",
                minimumRequiredForNextTier = 1000, textColorHex = "#0048D9", textSize = "30", rewardList = rewards
            )
        )

        // Both bikerTierId and selectedTierId are 1, matching the id of the only tier in tierList.
        return ObdaTixState(
            tierList = tierList,
            propertyCoin = propertyCoin,
            selectedRewardUiModel = onboardingReward,
            guide = guide,
            bikerTierId = 1,
            shouldShowOnboarding = false,
            selectedTierId = 1
        )
    }
}
