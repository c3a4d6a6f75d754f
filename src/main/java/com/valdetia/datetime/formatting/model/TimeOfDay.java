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

    private static final xt.a_2 $ENTRIES = kotlin.enums.a_2.a(values());
    private final int startHour;

    TimeOfDay(int startHour) {
        this.startHour = startHour;
    }

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getStartHour__YJUul4() {
        return this.startHour;
    }
}
