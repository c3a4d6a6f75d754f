package analytics

import com.valdetia.analytics.core.ReportLevel

/**
 * The event name has a single part, and each call builds its own payload map.
 */
fun ErrorReporter.reportEvent(
    eventName: String,
    level: ReportLevel,
    payloadBuilder: EventPayload.() -> Unit
) {
    report(
        eventNameParts = listOf(eventName),
        level = level,
        payload = EventPayload().apply(payloadBuilder)
    )
}

/**
 * nameBuilder runs with EventNameBuilder as receiver, so of, plus and plusAll are in scope.
 */
fun ErrorReporter.reportWithNameBuilder(
    nameBuilder: EventNameBuilder.() -> List<String>,
    level: ReportLevel,
    payloadBuilder: EventPayload.() -> Unit
) {
    report(
        eventNameParts = nameBuilder(EventNameBuilder),
        level = level,
        payload = EventPayload().apply(payloadBuilder)
    )
}
