/*
 * Serializable experiment record: name, version and seeds, each possibly absent.
 */
package config.dto.feature

import kotlinx.serialization.Serializable

@Serializable
data class ExperimentDto(
    val name: String?,
    val version: Int?,
    val seeds: List<SeedDto>?
)
