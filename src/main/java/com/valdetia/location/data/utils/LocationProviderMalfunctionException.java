/*
 * Checked exception with a fixed message for a malfunctioning location provider.
 */
package com.valdetia.location.data.utils;

public final class LocationProviderMalfunctionException extends Exception {
    public LocationProviderMalfunctionException() {
        super("Device MalFunction");
    }
}
