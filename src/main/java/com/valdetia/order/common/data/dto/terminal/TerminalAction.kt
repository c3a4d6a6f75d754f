/*
 * Carries nullable flags, statuses and messages on whether an action can fail, arrive or finish;
 * SerialName maps wire keys like failable and finishable onto these property names.
 */
package com.valdetia.order.common.data.dto.terminal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TerminalAction (
    val hasVerificationCode: Boolean?,
    @SerialName("failable")
    val canFail: Boolean?,
    @SerialName("arrivable")
    val arrivalStatus: ArrivalStatus?,
    @SerialName("finishable")
    val completeStatus: CompleteStatus?,
    @SerialName("arrivableMessage")
    val arriveMessage: String?,
    @SerialName("finishableMessage")
    val completeMessage: String?
) {
    /**
     * Empty companion gives extension functions a target on the type name.
     */
    companion object
}
