/*
 * Immutable snapshot of how a survey notice is shown: bottom sheet and banner visibility, show
 * type, content and destination.
 */
package com.valdetia.survey.presentation.presenter.notice

import com.valdetia.config.domain.model.feature.survey.SurveyDestination
import com.valdetia.config.domain.model.feature.survey.SurveyNoticeShowType

/**
 * Defaults leave both surfaces hidden, in banner mode, with both content arguments null.
 */
data class NoticeUiState(
    val isBottomSheetVisible: Boolean = false,
    val isBannerVisible: Boolean = false,
    val mode: SurveyNoticeShowType = SurveyNoticeShowType.BANNER,
    val showModel: NoticeUiContent = NoticeUiContent(null, null),
    val destination: SurveyDestination = SurveyDestination.InApp,
)
