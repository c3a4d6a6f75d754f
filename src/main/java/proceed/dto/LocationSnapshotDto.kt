/*
 * Serializable flat location fix; as filled by toLocationSnapshotDto, time holds epoch
 * milliseconds.
 */
package proceed.dto

import kotlinx.serialization.Serializable

@Serializable
data class LocationSnapshotDto(
    val latitude: Double,
    val longitude: Double,
    val time: Long,
    val provider: String,
    val isMock: Boolean
) {
    companion object
}
