/*
 * Display state for one tier, where rewards is null whenever the source tier's list was null.
 */
package obdatix

data class TierUiModel(
    val id: Long?,
    val tierName: String?,
    val imageUrl: String?,
    val diamondUrl: String?,
    val maximumScore: Long?,
    val colorCode: String?,
    val currentScore: String?,
    val rewards: List<RewardUiModel>?
)
