/*
 * Fans each analytics event out to a mutable set of reporters. An Event holds one per-reporter
 * builder for each chosen reporter, and every append goes to all of them. Logging and reporting
 * are posted to the main looper. Reporters get onCreate when registered at construction or added,
 * and onDestroy when removed. Construction also observes the biker id and FCM token together
 * forever, pushing a profile update to every reporter whenever either changes.
 */
package com.dorridex.bikerapp.common.util.event

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.github.musichin.reactivelivedata.combineLatestWith
import com.dorridex.bikerapp.common.util.AppPreferences

class EventManagerImpl(
    private val application: Application,
    private val reporters: MutableSet<EventReporter>,
    prefs: AppPreferences
) : EventManager {

    inner class Event(
        private val name: String? = null,
        reporters: Set<EventReporter>
    ) : EventBuilder {

        /**
         * Mapped once when the event is built, so later add or remove calls on the manager do not
         * change an existing event.
         */
        private var reporterEvents: List<EventReporter.EventBuilder> = reporters.map { it.newEvent(name) }

        /**
         * Posting through this handler makes logToLogCat and report run on the main thread, after
         * the calling method has already returned.
         */
        private val handler = Handler(Looper.getMainLooper())

        @Synchronized
        override fun logToLogCat() {
            handler.post {
                // reporterEvents is read when the post runs, so appends made before then are
                // included.
                reporterEvents.forEach { it.logToLogCat() }
            }
        }

        @Synchronized
        override fun report() {
            handler.post {
                reporterEvents.forEach { it.report() }
            }
        }

        @Synchronized
        override fun reportHighLevel() {
        }

        override fun append(value: String): Event {
            // Each reporter builder returns a builder, so the list is replaced rather than
            // mutated; value-only appends pass a null key.
            reporterEvents = reporterEvents.map { it.append(null, value) }
            return this
        }

        override fun append(value: Any): Event {
            reporterEvents = reporterEvents.map { it.append(null, value) }
            return this
        }

        override fun append(key: String, value: Any): Event {
            reporterEvents = reporterEvents.map { it.append(key, value) }
            return this
        }

        override fun append(key: String, value: String): Event {
            reporterEvents = reporterEvents.map { it.append(key, value) }
            return this
        }
    }

    init {
        reporters.forEach { it.onCreate(application) }
        // Refresh the user profile whenever the biker id or FCM token changes.
        prefs.bikerId.combineLatestWith(
            prefs.fcmToken
        ).observeForever { updateUserProfile(application) }
    }

    /**
     * Returns the first reporter with a matching id, or null when none matches.
     */
    fun get(id: Int) = reporters.firstOrNull { it.id == id }

    fun get(name: String) = reporters.firstOrNull { it.name == name }

    override fun add(reporter: EventReporter) = this@EventManagerImpl.plusAssign(reporter)

    operator fun plusAssign(reporter: EventReporter) {
        // add returns false for a reporter already in the set, so onCreate runs only on a new
        // registration.
        if (reporters.add(reporter)) {
            reporter.onCreate(application)
        }
    }

    override fun remove(reporter: EventReporter) = this@EventManagerImpl.minusAssign(reporter)

    operator fun minusAssign(reporter: EventReporter) {
        // onDestroy runs only when the reporter was actually in the set.
        if (reporters.remove(reporter)) {
            reporter.onDestroy()
        }
    }

    override fun removeIf(predicate: (EventReporter) -> Boolean) =
        reporters.filter(predicate).forEach { this@EventManagerImpl.minusAssign(it) }

    override fun newEventWith(
        name: String?,
        reporterFilter: (EventReporter) -> Boolean
    ): Event = Event(
        name = name,
        reporters = reporters.filter(reporterFilter).toSet()
    )

    override fun newEvent(name: String?): Event = Event(
        name = name,
        reporters = reporters
    )

    override fun newEvent(): Event = Event(
        reporters = reporters
    )

    override fun updateUserProfile(application: Application) = reporters.forEach {
        it.updateUserProfile(application)
    }
}
