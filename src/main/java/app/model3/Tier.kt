/*
 * Holds one score tier, bounded by a minimum and maximum score, with its display assets and
 * rewards; every field may be null.
 */
package app.model3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.common.domain.model.Tier")
data class Tier(
    val id: Long?,
    val tierName: String?,
    val imageUrl: String?,
    val minimumScore: Long?,
    val maximumScore: Long?,
    val diamondUrl: String?,
    val state: String?,
    val colorCode: String?,
    val rewards: List<Reward>?
)
