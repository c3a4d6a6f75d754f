/*
 * Maps a domain tier to its display model and hands the coin balance and user tier to each
 * reward's mapping, while currentScore comes from the caller rather than the tier.
 */
package obdatix

import app.model3.Tier

fun Tier.toTierUiModel(userCoins: Long?, currentScore: String?, userTierId: Long?): TierUiModel {
    return TierUiModel(
        id = id,
        tierName = tierName,
        imageUrl = imageUrl,
        diamondUrl = diamondUrl,
        maximumScore = maximumScore,
        colorCode = colorCode,
        currentScore = currentScore,
        rewards = rewards?.map { it.toRewardUiModel(userCoins, userTierId) }
    )
}
