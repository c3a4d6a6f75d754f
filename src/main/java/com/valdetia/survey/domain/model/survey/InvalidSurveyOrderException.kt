/*
 * Throwable with a default message about misordered survey questions and an optional cause.
 */
package com.valdetia.survey.domain.model.survey

data class InvalidSurveyOrderException(
	override val message: String? = "Survey questions are not ordered correctly.",
	override val cause: Throwable? = null
) : Throwable()
