/*
 * Supplies the default-argument bridge for fetching reserved shifts. Callers pass a mask of
 * omitted arguments, and the call goes on to ShiftApi.getReservedShifts.
 */
package com.valdetia.shift.data.source;

import kotlin.coroutines.Continuation;

public abstract class ShiftSourceDefaults {

    /**
     * Only the 8 bit of defaultsMask is read. For example, mask 8 sends a null startTime whatever
     * was passed, while mask 0 or 7 sends startTime as given.
     */
    public static Object getReservedShiftList(ShiftApi receiver, int page, int size, int cacheCounter, String startTime, Continuation continuation, int defaultsMask, Object superHandler) {
        // A non-null superHandler marks a super call with defaults, which this path always
        // rejects.
        if (superHandler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReservedShiftList");
        }
        // bit 8 of the mask means startTime was omitted and defaults to null
        return receiver.getReservedShifts(page, size, cacheCounter, (defaultsMask & 8) != 0 ? null : startTime, continuation);
    }
}
