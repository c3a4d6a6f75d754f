/*
 * Serializable upload limits: maxCount, maxSizeMb and a list of allowedTypes strings.
 */
package com.valdetia.survey.data.dto.survey

import kotlinx.serialization.Serializable

@Serializable
data class ImageUploadConfigDto(
    val maxCount: Int,
    val maxSizeMb: Int,
    val allowedTypes: List<String>,
)
