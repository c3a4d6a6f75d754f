package com.valdetia.config.domain.model.feature.survey

import app.model3.RemoteColor
import kotlinx.serialization.Serializable

/**
 * A button of a survey notice. A null colour leaves the button in its default colours.
 */
@Serializable
data class SurveyButton(
    val text: String,
    val color: RemoteColor?,
    val type: ButtonType,
)
