/*
 * Turns an enabled survey config into banner and bottom-sheet UI models. The public extension
 * keeps each display slot only when it holds SurveyDisplayData, then hands it to a private builder
 * that wraps raw strings with UiString.ofLiteral. The bottom-sheet path first checks that both
 * button types exist, so the button lookup's errors are not reached from here.
 */
package com.valdetia.survey.presentation.presenter.notice

import com.valdetia.common.presentation.text.UiString
import com.valdetia.config.domain.model.feature.survey.ButtonType
import com.valdetia.config.domain.model.feature.survey.SurveyButton
import com.valdetia.config.domain.model.feature.survey.SurveyConfig
import com.valdetia.config.domain.model.feature.survey.SurveyDisplayContent

/**
 * Example: a banner with buttons and a bottom sheet holding only an APPROVE button yields
 * bannerData set and bottomSheetData null.
 */
fun SurveyConfig.Enable.toNoticeUiContent(): NoticeUiContent {
    return NoticeUiContent(
        bannerData = (this.bannerData as? SurveyDisplayContent.SurveyDisplayData)
            ?.let { toBannerUiModel(it) },
        bottomSheetData = (this.bottomSheet as? SurveyDisplayContent.SurveyDisplayData)
            ?.takeIf { d -> d.buttons.any { it.type == ButtonType.APPROVE } && d.buttons.any { it.type == ButtonType.DISMISS } }
            ?.let { toBottomSheetUiModel(it) }
    )
}

/**
 * The banner shows just the first button's label, whatever its type; an empty button list makes
 * first() throw NoSuchElementException.
 */
private fun toBannerUiModel(data: SurveyDisplayContent.SurveyDisplayData): NoticeUiModel.BannerUiModel {
    return with(UiString) {
        NoticeUiModel.BannerUiModel(
            title = ofLiteral(data.title),
            descriptions = ofLiteral(data.descriptions),
            imageUrl = data.imageUrl,
            btnText = ofLiteral(data.buttons.first().text)
        )
    }
}

private fun toBottomSheetUiModel(data: SurveyDisplayContent.SurveyDisplayData): NoticeUiModel.BottomSheetUiModel {
    val (start, dismiss) = findStartAndDismissButtons(data.buttons)
    return with(UiString) {
        NoticeUiModel.BottomSheetUiModel(
            title = ofLiteral(data.title),
            descriptions = ofLiteral(data.descriptions),
            imageUrl = data.imageUrl,
            startButton = start,
            dismissButton = dismiss
        )
    }
}

/**
 * Returns (start, dismiss); with duplicates, find takes the earliest match of each type, and a
 * missing type throws IllegalStateException via error().
 */
private fun findStartAndDismissButtons(
    buttons: List<SurveyButton>
): Pair<NoticeButtonConfig, NoticeButtonConfig> {
    val start = buttons.find { it.type == ButtonType.APPROVE }
        ?: error("No Start Btn Find")

    val dismiss = buttons.find { it.type == ButtonType.DISMISS }
        ?: error("No Dismiss Btn Find")

    return with(UiString) {
        NoticeButtonConfig(ofLiteral(start.text), start.color) to
                NoticeButtonConfig(ofLiteral(dismiss.text), dismiss.color)
    }
}
