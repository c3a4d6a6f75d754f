/*
 * Serializable plan status whose wire names differ from the constants: ONGOING is "active" and
 * HISTORY is "previous".
 */
package com.valdetia.incentive.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PlanStatus {
    @SerialName("active")
    ONGOING,

    @SerialName("upcoming")
    UPCOMING,

    @SerialName("previous")
    HISTORY,
}
