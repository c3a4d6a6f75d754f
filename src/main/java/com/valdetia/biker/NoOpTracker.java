package com.valdetia.biker;

import tracking.Tracker;

/**
 * Tracker implementation that does nothing.
 */
public final class NoOpTracker implements Tracker {
    /**
     * Does nothing, so no setup is needed before startup calls it.
     */
    @Override
    public void initialize() {}
}
