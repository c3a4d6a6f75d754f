/*
 * Serializable location fix holding coordinates, epoch-millisecond time, provider name and whether
 * the fix was mocked.
 */
package app.offering.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.offering.common.data.dto.LocationSnapshotDto")
data class LocationSnapshotDto(
    val latitude: Double,
    val longitude: Double,
    val time: Long,
    val provider: String,
    val isMock: Boolean,
)
