/*
 * Serializable requirement flag read from the JSON key "required", with an optional error message.
 */
package com.valdetia.survey.data.dto.survey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequirementDto(@SerialName("required") val isRequired: Boolean, val error: String? = null)
