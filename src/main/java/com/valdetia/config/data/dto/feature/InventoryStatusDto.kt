/*
 * Status enum whose constants read and write lowercase wire strings, such as logged_out, through
 * kotlinx.serialization.
 */
package com.valdetia.config.data.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class InventoryStatusDto {
    @SerialName("idle") IDLE,
    @SerialName("engaged") ENGAGED,
    @SerialName("offline") OFFLINE,
    @SerialName("logged_out") LOGGED_OUT,
}
