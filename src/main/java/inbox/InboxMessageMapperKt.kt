/*
 * Builds the domain inbox message from its wire form, yielding null when any required value is
 * missing, while priority defaults to false.
 */
package inbox

import com.valdetia.inbox.domain.model.InboxMessageSeenStatus
import date.DomainIsoDateConverter as IsoDateConverter
import inbox3.InboxMessage
import app.model3.IdParser as IdMapper
import app.net.parseUri
import app.net.parseUrl
import kotlinx.datetime.Instant

/**
 * The code is used as an enum position, so a negative code or one at or past the entry count gives
 * null and drops the message.
 */
private fun InboxMessageDto.toSeenStatus(): InboxMessageSeenStatus? =
    seenStatus?.let { InboxMessageSeenStatusDto(it).fromCode() }

// Parses the send date after converting it to the ISO date-time form.
private fun InboxMessageDto.toLinkUri() = sendDate?.let { Instant.parse(IsoDateConverter.toIsoDateTime(it)) }

/**
 * Each `?: return null` exits the whole function, so one null among title, summary, id, send date
 * or seen status produces no message at all.
 */
fun InboxMessageDto.toInboxMessage(): InboxMessage? { return InboxMessage(
    title = title ?: return null,
    summary = summary ?: return null,
    id = IdMapper.toIdOrNull(id) ?: return null,
    sendDate = toLinkUri() ?: return null,
    seenStatus = toSeenStatus() ?: return null,
    isHighPriority = isHighPriority ?: false,
    imageUrl = parseUrl(imageUrl, "InboxMessageDto ,field: imageUrl"),
    link = parseUri(linkUrl, "InboxMessageDto ,field: linkUrl"),
) }
