/*
 * Maps seen statuses to and from wire codes by enum ordinal, so reordering the entries changes
 * every code's meaning.
 */
package inbox

import com.valdetia.inbox.domain.model.InboxMessageSeenStatus

internal fun InboxMessageSeenStatusDto.fromCode(): InboxMessageSeenStatus? {
    return InboxMessageSeenStatus.entries.getOrNull(index = code)
}

fun InboxMessageSeenStatus.toCode(): InboxMessageSeenStatusDto {
    return InboxMessageSeenStatusDto(ordinal)
}
