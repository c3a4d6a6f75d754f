/*
 * Defines the two notice presentations as one sealed type, so a when over NoticeUiModel must cover
 * both: a banner with one button label, and a bottom sheet with start and dismiss buttons.
 */
package com.valdetia.survey.presentation.presenter.notice

import com.valdetia.common.presentation.text.UiString

sealed interface NoticeUiModel{
    data class BannerUiModel(
        val title: UiString,
        val descriptions: UiString,
        val imageUrl: String,
        val btnText: UiString,
    ):NoticeUiModel


    data class BottomSheetUiModel(
        val title: UiString,
        val descriptions: UiString,
        val imageUrl: String,
        val startButton: NoticeButtonConfig,
        val dismissButton: NoticeButtonConfig
    ):NoticeUiModel
}
