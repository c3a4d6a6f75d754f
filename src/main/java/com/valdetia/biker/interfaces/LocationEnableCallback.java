package com.valdetia.biker.interfaces;

/**
 * A small interface to signal that user enabled gps
 */
public interface LocationEnableCallback {

    /**
     * locationEnabled carries the outcome, so the false case must be handled too.
     */
    void callback(boolean locationEnabled);
}
