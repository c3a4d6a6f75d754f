/*
 * Each of the nine channels pairs an id string with a display name, and both are unique across
 * entries. getEntries returns one cached list in declaration order.
 */
package com.valdetia.common.domain.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum NotificationChannel {
    SERVICES("services", "Services"),
    BACKGROUND_WORK("background_work", "BackgroundWork"),
    COMMUNICATIONS("communications", "Communications"),
    OFFERING("offering", "Offering"),
    RESERVE("reserve", "Reserve"),
    /**
     * The id doesn't always follow the constant name: RESERVE_SHIFT uses "shift" and
     * INSTANT_CASH_OUT uses "cashOut", so name() and getChannelId differ.
     */
    RESERVE_SHIFT("shift", "Shift"),
    INSTANT_CASH_OUT("cashOut", "CashOut"),
    INCENTIVE("incentive", "Incentive"),
    LOYALTY("loyalty", "Loyalty");

    /**
     * The ids mix snake_case and camelCase, while every channelName starts with a capital letter.
     */
    private final String channelId;
    private final String channelName;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    NotificationChannel(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }
}
