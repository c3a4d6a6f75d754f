package com.valdetia.biker;

import tracking.Tracker;

public abstract class AnalyticsLoggerModule implements zs.b_2 {
    /**
     * The tracker comes from the shared provider singleton and is a NoOpTracker.
     */
    public static Tracker provideAnalyticsLogger() {
        return (Tracker) zs.e.d(AnalyticsLoggerProvider.INSTANCE.createAnalyticsLogger());
    }
}
