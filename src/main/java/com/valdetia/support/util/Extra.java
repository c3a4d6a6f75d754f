/*
 * Holds two string keys as constants, with INSTANCE the only object.
 */
package com.valdetia.support.util;

public final class Extra {
    public static final Extra INSTANCE = new Extra();
    public static final String DriverId = "DRIVER_ID";
    public static final String RequestedStatus = "REQUESTED_STATUS";

    private Extra() {
    }
}
