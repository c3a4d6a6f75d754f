/*
 * Converts a domain inbox message into the model the inbox screen draws. The send date goes
 * through the given DurationFormatter for the date label and through the shared time format for
 * the time label.
 */
package com.valdetia.inbox.presentation.presenter

import com.valdetia.common.presentation.text.UiString
import com.valdetia.inbox.domain.model.InboxMessageSeenStatus
import app.date.DateTimeFormats
import app.duration.DurationFormatter
import format.formatTime
import inbox3.InboxMessage

/**
 * A message counts as seen for any seen status other than NOT_YET.
 */
internal fun InboxMessage.toInboxMessageUiModel(
    formatDaysDifferenceFromNow: DurationFormatter
): InboxMessageUiModel = InboxMessageUiModel(
    id = id,
    title = title,
    summary = summary,
    isHighPriority = isHighPriority,
    isSeen = seenStatus != InboxMessageSeenStatus.NOT_YET,
    sendDate = formatDaysDifferenceFromNow.formatDuration(sendDate),
    sendTime = UiString.ofLiteral(sendDate.formatTime(DateTimeFormats.timeFormat)),
    image = imageUrl,
    link = link
)
