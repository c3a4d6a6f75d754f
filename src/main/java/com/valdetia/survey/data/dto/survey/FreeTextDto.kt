/*
 * Serializable pair of a Long size and a RequirementDto requirement setting.
 */
package com.valdetia.survey.data.dto.survey

import kotlinx.serialization.Serializable

@Serializable
data class FreeTextDto(
    val size: Long,
    val required: RequirementDto,
)
