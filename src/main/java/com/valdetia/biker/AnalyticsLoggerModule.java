/*
 * Dagger module that supplies the Tracker from AnalyticsLoggerProvider, which returns a
 * NoOpTracker whose initialize does nothing; a null result would throw at provision.
 */
package com.valdetia.biker;

import dagger.Module;
import dagger.Provides;

import tracking.Tracker;

@Module
public abstract class AnalyticsLoggerModule implements dagger.internal.Factory {
    @Provides
    public static Tracker provideAnalyticsLogger() {
        return (Tracker) dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsLoggerProvider.INSTANCE.createAnalyticsLogger());
    }
}
