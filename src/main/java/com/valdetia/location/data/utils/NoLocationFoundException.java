/*
 * Checked exception carrying a caller-supplied message when no location is found.
 */
package com.valdetia.location.data.utils;

public final class NoLocationFoundException extends Exception {
    public NoLocationFoundException(String message) {
        super(message);
    }
}
