/*
 * Serializable reward record holding tier, display text, image links, stock counts, coin cost and
 * status; only id is required, and every other field may be null.
 */
package app.model3

import com.valdetia.common.domain.model.RewardStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name fixes the type identifier written to serialized output, independent of this
 * class's package.
 */
@Serializable
@SerialName("com.valdetia.common.domain.model.Reward")
data class Reward(
    @SerialName("id")
    val id: Long,
    val tierId: Long?,
    val name: String?,
    val imageUrl: String?,
    val bannerUrl: String?,
    val quantity: Long?,
    val remainingQuantity: Long?,
    val requiredCoin: Long?,
    val status: RewardStatus?,
    val description: String?,
    val instruction: String?
)
