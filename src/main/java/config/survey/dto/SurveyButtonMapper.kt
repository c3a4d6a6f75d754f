/*
 * Converts a survey button DTO into a domain button; it throws an invalid-data error when
 * RemoteColor.createOrNull returns null for the light and dark pair.
 */
package config.survey.dto

import app.model3.RemoteColor
import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.domain.model.feature.survey.ButtonType
import com.valdetia.config.domain.model.feature.survey.SurveyButton

/**
 * ButtonType.valueOf needs the exact constant name, and any other string throws
 * IllegalArgumentException.
 */
fun SurveyButtonsConfigDto.toSurveyButton(): SurveyButton {
    return SurveyButton(
        text = btnText,
        color = RemoteColor.createOrNull(
            lightColor = color,
            darkColor = colorDark,
        ) ?: throw ApiCallError.InvalidDataError("Survey button color is empty"),
        type = ButtonType.valueOf(type),
    )
}
