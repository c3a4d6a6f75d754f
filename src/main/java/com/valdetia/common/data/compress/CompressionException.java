/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.valdetia.common.data.compress;

public final class CompressionException extends Exception {
    public CompressionException(String message) {
        super(message);
    }
}
