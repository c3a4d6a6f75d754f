/*
 * Zone info for serialization, carrying a nullable list of delivery category strings.
 */
package config.dto.feature

import kotlinx.serialization.Serializable

@Serializable
data class ZoneInfoDto(val deliveryCategories: List<String>?)
