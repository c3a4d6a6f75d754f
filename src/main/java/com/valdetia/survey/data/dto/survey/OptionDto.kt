/*
 * Serializable answer option for a survey question; its free-text details are optional and default
 * to null.
 */
package com.valdetia.survey.data.dto.survey

import kotlinx.serialization.Serializable

@Serializable
data class OptionDto(
    val id: Long,
    val text: String,
    val hasFreeText: Boolean,
    val freeText: FreeTextDto? = null,
)
