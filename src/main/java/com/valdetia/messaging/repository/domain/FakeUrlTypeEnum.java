/*
 * Enumerates five link kinds: no URL, support, web, inside page and tickets.
 * NotificationRepository.createNotification takes one of these alongside the notification type.
 */
package com.valdetia.messaging.repository.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FakeUrlTypeEnum {
    NO_URL,
    SUPPORT_LINK,
    WEB_LINK,
    INSIDE_PAGE_LINK,
    TICKETS_LINK;

    private static final EnumEntries<FakeUrlTypeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FakeUrlTypeEnum> getEntries() {
        return $ENTRIES;
    }
}
