package com.valdetia.location.data.source.providerinterface;

public interface LocationSource {
    /**
     * Lets callers check running state before deciding to call start.
     */
    boolean isRunning();

    void start();
}
