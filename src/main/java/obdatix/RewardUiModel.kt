/*
 * Display state for one reward, where only id and status are required and every other field may be
 * null.
 */
package obdatix

import com.valdetia.loyalty.presentation.model.RewardUiStatus

data class RewardUiModel(
    val id: Long,
    val tierId: Long?,
    val name: String?,
    val imageUrl: String?,
    val bannerUrl: String?,
    val remainingQuantity: Long?,
    val requiredCoin: Long?,
    val status: RewardUiStatus,
    val description: String?,
    val instruction: String?,
    val isInBikerTiers: Boolean?
)
