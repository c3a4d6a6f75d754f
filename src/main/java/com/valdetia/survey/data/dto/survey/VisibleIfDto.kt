/*
 * Serializable pair naming a question and one of its options by id.
 */
package com.valdetia.survey.data.dto.survey

import kotlinx.serialization.Serializable

@Serializable
data class VisibleIfDto (
	val questionId: Long,
	val optionId: Long
)
