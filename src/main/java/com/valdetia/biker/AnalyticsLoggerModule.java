package com.valdetia.biker;

import tracking.Tracker;

public abstract class AnalyticsLoggerModule implements dagger.internal.Factory {
    /**
     * The tracker comes from the shared provider singleton and is a NoOpTracker.
     */
    public static Tracker provideAnalyticsLogger() {
        return (Tracker) dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsLoggerProvider.INSTANCE.createAnalyticsLogger());
    }
}
