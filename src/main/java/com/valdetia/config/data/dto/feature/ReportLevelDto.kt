/*
 * Report severity levels, serialized by exact uppercase names.
 */
package com.valdetia.config.data.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReportLevelDto {
    @SerialName("LOW") LOW,
    /**
     * The wire name is MEDIUM, so a payload containing MID does not decode to this constant.
     */
    @SerialName("MEDIUM") MID,
    @SerialName("HIGH") HIGH,
}
