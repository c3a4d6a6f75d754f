/*
 * Builds display content for the banner and bottom sheet notices, copying title, description and
 * image unchanged.
 */
package config.survey.dto

import com.valdetia.config.domain.model.feature.survey.ButtonType
import com.valdetia.config.domain.model.feature.survey.SurveyButton
import com.valdetia.config.domain.model.feature.survey.SurveyDisplayContent

/**
 * A banner always gets exactly one APPROVE button from its text, with a null colour.
 */
fun BannerDto.toNotice(): SurveyDisplayContent.SurveyDisplayData {
    return SurveyDisplayContent.SurveyDisplayData(
        title = title,
        descriptions = description,
        imageUrl = image,
        buttons = listOf(
            SurveyButton(btnText, type = ButtonType.APPROVE, color = null)
        ),
    )
}

/**
 * If any one button fails to map, the exception aborts the whole bottom sheet.
 */
fun BottomSheetDto.toNoticeFromDetails(): SurveyDisplayContent.SurveyDisplayData {
    return SurveyDisplayContent.SurveyDisplayData(
        title = title,
        descriptions = description,
        imageUrl = image,
        buttons = buttons.map { it.toSurveyButton() }
    )
}
