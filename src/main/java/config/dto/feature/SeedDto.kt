/*
 * Holds a nullable from, to and case triple decoded from JSON by kotlinx.serialization.
 */
package config.dto.feature

import kotlinx.serialization.Serializable

@Serializable
data class SeedDto(
    val from: Int?,
    val to: Int?,
    val case: String?,
)
