package com.valdetia.datetime.formatting.model;

import time.HourOfDay;

public enum TimeOfDay {
    /**
     * Start hours go through HourOfDay.validateHour once, at class load. Constants run in rising
     * start order: 0, 5, 11, 15, 20.
     */
    EarlyMorning(HourOfDay.validateHour(0)),
    Morning(HourOfDay.validateHour(5)),
    Noon(HourOfDay.validateHour(11)),
    Afternoon(HourOfDay.validateHour(15)),
    Night(HourOfDay.validateHour(20));

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int startHour;

    TimeOfDay(int startHour) {
        this.startHour = startHour;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getStartHour__YJUul4() {
        return this.startHour;
    }
}
