/*
 * Holds a biker's loyalty figures, tiers and campaign state as a serializable value whose fields
 * may all be null.
 */
package app.model3

import com.valdetia.common.domain.model.CampaignState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps encoded data independent of this class's package.
 */
@Serializable
@SerialName("com.valdetia.common.domain.model.Loyalty")
data class Loyalty(
    val bikerId: Long?,
    val remainingTimeMessage: String?,
    val coins: Long?,
    val score: Long?,
    val bikerTierId: Long?,
    val sectionImageUrl: String?,
    val campaignState: CampaignState?,
    val tierList: List<Tier>?
)
