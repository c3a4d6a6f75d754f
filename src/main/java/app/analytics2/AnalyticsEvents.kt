/*
 * Reports a fixed set of analytics events, each through AnalyticsProvider.get().reportEvent. Each
 * call gets a private function reference that builds the event name from an EventNameBuilder. All
 * but the vehicles view also get a lambda whose receiver is the EventPayload. The lambdas forward
 * the call's arguments to private track helpers that write them under fixed keys. Name builders
 * give a group and action to of, and some add a suffix with plus. The object keeps no state, so
 * the report methods can be called in any order.
 */
package app.analytics2

import analytics.EventNameBuilder
import analytics.EventPayload
import analytics.reporting.AnalyticsProvider

internal object AnalyticsEvents {

    private fun getVehicles(builder: EventNameBuilder) = builder.of(
        group = "multi-vehicle",
        action = "get vehicles",
    )

    /**
     * Shares its group and action with disabilityUpdateEvent, so only the get suffix tells the two
     * events apart.
     */
    private fun disabilityGetEvent(builder: EventNameBuilder) = with(builder) {
        of(
            group = "profile",
            action = "disability",
        ).plus("get")
    }

    private fun trackHasDisability(hasDisability: Boolean, payload: EventPayload) {
        payload.putBoolean("has disability", hasDisability)
    }

    private fun disabilityUpdateEvent(builder: EventNameBuilder) = with(builder) {
        of(
            group = "profile",
            action = "disability",
        ).plus("update")
    }

    private fun trackSelectedDisability(disabilities: List<String>, payload: EventPayload) {
        // The whole list is stored as one string in Kotlin list form, so listOf("a", "b") becomes
        // "[a, b]".
        payload.putString("selected disability", disabilities.toString())
    }

    private fun ratingViewEvent(builder: EventNameBuilder) = builder.of(
        group = "rating",
        action = "view"
    )

    private fun trackScore(score: String, payload: EventPayload) {
        payload.putString("score", score)
    }

    private fun requestStatusDetailEvent(builder: EventNameBuilder) = builder.of(
        group = "request-status",
        action = "view detail"
    )

    private fun trackRequestStatus(title: String, status: String, payload: EventPayload) {
        payload.putString("request title", title)
        payload.putString("status", status)
    }

    private fun vehicleSwitchStartEvent(builder: EventNameBuilder) =
        with(builder) { of(group = "multi-vehicle", action = "switch").plus("start") }

    private fun trackVehicleSwitch(from: String, to: String, payload: EventPayload) {
        payload.putString("from", from)
        payload.putString("to", to)
    }

    /**
     * Passes no payloadBuilder, so reportEvent's default for that parameter applies.
     */
    fun reportVehiclesView() {
        AnalyticsProvider.get().reportEvent(
            nameBuilder = ::getVehicles,
        )
    }

    fun reportHasDisability(hasDisability: Boolean) {
        // Inside the lambda, this is the EventPayload, which is handed to the helper that records
        // the flag under has disability.
        AnalyticsProvider.get().reportEvent(
            nameBuilder = ::disabilityGetEvent,
            payloadBuilder = { trackHasDisability(hasDisability, this) },
        )
    }

    fun reportSelectedDisability(selectedDisability: List<String>) {
        AnalyticsProvider.get().reportEvent(
            nameBuilder = ::disabilityUpdateEvent,
            payloadBuilder = { trackSelectedDisability(selectedDisability, this) },
        )
    }

    fun reportScore(rating: String) {
        AnalyticsProvider.get().reportEvent(
            nameBuilder = ::ratingViewEvent,
            payloadBuilder = { trackScore(rating, this) },
        )
    }

    fun reportRequestStatus(title: String, status: String) {
        AnalyticsProvider.get().reportEvent(
            nameBuilder = ::requestStatusDetailEvent,
            payloadBuilder = { trackRequestStatus(title, status, this) },
        )
    }

    fun reportVehicleSwitch(from: String, to: String) {
        AnalyticsProvider.get().reportEvent(
            nameBuilder = ::vehicleSwitchStartEvent,
            payloadBuilder = { trackVehicleSwitch(from, to, this) },
        )
    }
}
