package com.dorridex.bikerapp.common.util.event

import android.app.Application

/**
 * Builds the app's analytics events and hands each to the reporters it holds.
 */
interface AnalyticsTracker {
    fun newEvent(): EventBuilder

    fun newEvent(name: String?): EventBuilder

    /**
     * An event that only the reporters passing [reporterFilter] receive.
     */
    fun newEventWith(name: String?, reporterFilter: (EventReporter) -> Boolean): EventBuilder

    fun add(reporter: EventReporter)

    fun remove(reporter: EventReporter)

    fun removeIf(predicate: (EventReporter) -> Boolean)

    fun updateUserProfile(application: Application)
}
