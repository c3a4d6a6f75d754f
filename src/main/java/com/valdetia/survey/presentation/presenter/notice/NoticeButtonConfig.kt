/*
 * Holds one notice button's display text and optional remote color for rendering.
 */
package com.valdetia.survey.presentation.presenter.notice

import app.model3.RemoteColor
import com.valdetia.common.presentation.text.UiString

data class NoticeButtonConfig(
    val text: UiString,
    val color: RemoteColor?
) {
}
