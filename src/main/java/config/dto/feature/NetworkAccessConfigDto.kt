/*
 * Serializable network-access settings where mode, image URL, title and message are all nullable.
 */
package config.dto.feature

import kotlinx.serialization.Serializable

@Serializable
data class NetworkAccessConfigDto(
    val mode: String?,
    val imageUrl: String?,
    val title: String?,
    val message: String?
)
