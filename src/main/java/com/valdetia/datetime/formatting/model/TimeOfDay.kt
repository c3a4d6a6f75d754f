package com.valdetia.datetime.formatting.model

import time.HourOfDay

enum class TimeOfDay(
    /**
     * Start hours go through HourOfDay's range check once, at class load. Constants run in rising
     * start order: 0, 5, 11, 15, 20.
     */
    val startHour: HourOfDay,
) {
    EarlyMorning(HourOfDay(0)),
    Morning(HourOfDay(5)),
    Noon(HourOfDay(11)),
    Afternoon(HourOfDay(15)),
    Night(HourOfDay(20)),
}
