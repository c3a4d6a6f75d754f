/*
 * Holds the display-ready fields of one inbox message: text is already formatted, and the image
 * and link may be null.
 */
package com.valdetia.inbox.presentation.presenter

import com.valdetia.common.presentation.text.UiString
import java.net.URI
import java.net.URL
import app.model3.Id

data class InboxMessageUiModel(
    val id: Id,
    val title: String,
    val summary: String,
    val isHighPriority: Boolean,
    val isSeen: Boolean,
    val sendDate: UiString,
    val sendTime: UiString,
    val image: URL?,
    val link: URI?
)
