package obdatix

import app.onboarding2.OnboardingData

/**
 * Where the loyalty entry leads: the onboarding with its content, or straight to the reward list.
 */
sealed interface LoyaltyNavState {

    data class Onboarding(val content: OnboardingData) : LoyaltyNavState

    data object RewardList : LoyaltyNavState
}
