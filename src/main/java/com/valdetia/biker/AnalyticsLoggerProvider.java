/*
 * Singleton factory whose createAnalyticsLogger returns a new NoOpTracker on each call.
 */
package com.valdetia.biker;

import tracking.Tracker;

public final class AnalyticsLoggerProvider {
    public static final AnalyticsLoggerProvider INSTANCE = new AnalyticsLoggerProvider();

    public final Tracker createAnalyticsLogger() {
        return new NoOpTracker();
    }
}
