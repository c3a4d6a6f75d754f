package com.dorridex.bikerapp.common.util.event

import android.app.Application

/**
 * One analytics service the events are sent to.
 */
abstract class EventReporter {

    abstract val id: Int

    val name: String
        get() = javaClass.simpleName

    abstract fun onCreate(application: Application)

    /**
     * Called when the reporter is taken out of the tracker; a reporter holding nothing keeps this.
     */
    open fun onDestroy() = Unit

    abstract fun updateUserProfile(application: Application)

    abstract fun newEvent(name: String?): EventBuilder

    /**
     * This reporter's own form of one event.
     */
    abstract class EventBuilder(val eventName: String?) {
        abstract fun append(key: String?, value: String): EventBuilder

        abstract fun append(key: String?, value: Any): EventBuilder

        abstract fun logToLogCat()

        abstract fun report()
    }
}
