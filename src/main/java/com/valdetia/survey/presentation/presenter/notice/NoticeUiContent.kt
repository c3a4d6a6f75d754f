/*
 * Pairs optional banner and bottom-sheet models for a single survey notice.
 */
package com.valdetia.survey.presentation.presenter.notice

data class NoticeUiContent(
    val bannerData: NoticeUiModel?,
    val bottomSheetData: NoticeUiModel?
)
