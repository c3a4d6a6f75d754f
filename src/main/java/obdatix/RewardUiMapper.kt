/*
 * Converts a domain reward into its display model, deriving the UI status from the reward's status
 * and the user's coin balance.
 */
package obdatix

import app.model3.Reward
import com.valdetia.common.domain.model.RewardStatus
import com.valdetia.loyalty.presentation.model.RewardUiStatus

fun Reward.toRewardUiModel(userCoins: Long?, userTierId: Long?): RewardUiModel {
    val status = when (this.status) {
        null -> RewardUiStatus.NEEDS
        RewardStatus.REDEEMED -> RewardUiStatus.RECEIVED
        RewardStatus.ACTIVE -> {
            // READY requires both amounts to be known and userCoins to be at least requiredCoin.
            // For example, 50 coins against a cost of 50 is READY, 49 is NEEDS, and a null on
            // either side also gives NEEDS.
            if (requiredCoin != null && userCoins != null && userCoins >= (requiredCoin ?: 0L))
                RewardUiStatus.READY
            else RewardUiStatus.NEEDS
        }

        RewardStatus.OUT_OF_QUANTITY -> RewardUiStatus.OUT_OF_QUANTITY
    }

    // isInBikerTiers is also true when both tier ids are null, since == treats two nulls as equal.
    return RewardUiModel(
        id = this.id,
        tierId = this.tierId,
        name = this.name,
        imageUrl = this.imageUrl,
        bannerUrl = this.bannerUrl,
        remainingQuantity = this.remainingQuantity,
        requiredCoin = this.requiredCoin,
        status = status,
        description = this.description,
        instruction = this.instruction,
        isInBikerTiers = userTierId == this.tierId
    )
}
