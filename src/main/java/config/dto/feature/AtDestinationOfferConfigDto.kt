/*
 * Maps the JSON keys enable, maxNumberOfConcurrentOffer, maxNumberOfConcurrentOrder and
 * floatingEnable onto nullable switches and limits for at-destination offers.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AtDestinationOfferConfigDto(
    @SerialName("enable")
    val isEnabled: Boolean?,
    @SerialName("maxNumberOfConcurrentOffer")
    val maxNumberOfConcurrentOffer: Int?,
    @SerialName("maxNumberOfConcurrentOrder")
    val maxNumberOfConcurrentOrder: Int?,
    @SerialName("floatingEnable")
    val isFloatingEnabled: Boolean?
) {
    /**
     * The empty companion gives companion extension functions a target to attach to.
     */
    companion object
}
