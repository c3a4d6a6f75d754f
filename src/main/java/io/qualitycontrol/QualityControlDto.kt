/*
 * Serializable holder of rule DTOs, read from the JSON key rules or its alternate ru.
 */
package io.qualitycontrol

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import qualitycontrol2.RulesDto

@Serializable
internal data class QualityControlDto(
    @JsonNames("ru")
    val rules: List<RulesDto>,
)
