package analytics.reporting

import analytics.ErrorReporter
import analytics.EventNameBuilder
import analytics.EventPayload
import analytics.reportEvent as reportNamedEvent
import analytics.reportWithNameBuilder
import com.valdetia.analytics.core.ReportLevel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A reporter that aggregates and forwards events and errors to all of its linked reporters.
 */
class CompositeReporter(
    private val reporters: MutableList<ErrorReporter> = CopyOnWriteArrayList()
) : AnalyticsSession {
    override fun reportEvent(
        eventName: String,
        reportLevel: ReportLevel,
        payloadBuilder: EventPayload.() -> Unit,
    ) {
        // The alias keeps this call on the imported extension rather than this member, which would
        // recurse.
        reportNamedEvent(eventName, reportLevel, payloadBuilder)
    }

    override fun reportEvent(
        nameBuilder: EventNameBuilder.() -> List<String>,
        reportLevel: ReportLevel,
        payloadBuilder: EventPayload.() -> Unit,
    ) {
        reportWithNameBuilder(nameBuilder, reportLevel, payloadBuilder)
    }

    /**
     * Reporters are called in insertion order. With the default list, iteration uses a snapshot,
     * so reporters added during dispatch miss this event. A throwing reporter stops the rest.
     */
    override fun dispatchEvent(
        eventName: List<String>,
        level: ReportLevel,
        payload: EventPayload,
    ) = reporters.forEach { it.report(eventName, level, payload) }

    override fun report(list: List<String>, reportLevel: ReportLevel, eventPayload: EventPayload) =
        dispatchEvent(list, reportLevel, eventPayload)

    /**
     * Forwards the specified error to all error reporters within the composition.
     *
     * @param exception The throwable associated with the error.
     * @param identifier An identifier for the error.
     * @param message A message describing the error.
     */
    override fun reportError(exception: Throwable, identifier: String, message: String) =
        reporters.forEach { it.reportError(exception, identifier, message) }

    /**
     * Adds the specified [reporter] to the composition, forwarding subsequent
     * telemetry to them.
     *
     * @param reporter The error reporter to add to the composite list.
     */
    fun addReporter(reporter: ErrorReporter) {
        // Duplicates are not checked, so a reporter added twice receives everything twice.
        reporters.add(reporter)
    }
}
