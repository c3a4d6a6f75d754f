/*
 * Exposes the shift feature's drawable resource ids for the calendar, clock and shift icons as
 * public static ints.
 */
package com.valdetia.shift.presentation;

public abstract class ShiftIcons {

    public static int icon_calendar = R.drawable.icon_calendar;

    public static int icon_clock = R.drawable.icon_clock;

    public static int icon_shift = R.drawable.icon_shift;
}
