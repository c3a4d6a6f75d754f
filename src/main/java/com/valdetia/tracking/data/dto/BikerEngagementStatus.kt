/*
 * Enum of biker engagement states, serialized as wire names "idle" and "engage".
 */
package com.valdetia.tracking.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class BikerEngagementStatus {
    @SerialName(value = "idle")
    IDLE,
    @SerialName(value = "engage")
    ENGAGED
}
