/*
 * Hands out one int per invoke call from a static counter shared across calls, stepping through
 * 10000 to 64998 and then wrapping.
 */
package com.valdetia.support.util;

public final class PermissionsAutoIncrement {

    public static final PermissionsAutoIncrement INSTANCE = new PermissionsAutoIncrement();

    private PermissionsAutoIncrement() {
    }

    private static final int maxValue = 64999;
    private static final int minValue = 10000;
    private static final int diff     = maxValue - minValue;

    private static int value = 10000;

    public final int invoke() {
        // The first call returns 10001 and each call adds one; from 64998 the sum is 54999 % diff
        // = 0, plus 10000, so the count wraps to 10000.
        return value = (value - 9999) % diff + minValue;
    }
}
