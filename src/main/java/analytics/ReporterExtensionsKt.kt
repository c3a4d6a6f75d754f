/*
 * Both wrap the reporter's report call: each builds a fresh EventPayload from the given block, and
 * the name is either one string or a list from an EventNameBuilder-scoped lambda.
 */
package analytics

import com.valdetia.analytics.core.ReportLevel

fun ErrorReporter.reportEvent(
    eventName: String,
    level: ReportLevel,
    payloadBuilder: EventPayload.() -> Unit
) {
    report(
        listOf(eventName),
        level,
        EventPayload().apply(payloadBuilder)
    )
}

fun ErrorReporter.reportWithNameBuilder(
    nameBuilder: EventNameBuilder.() -> List<String>,
    level: ReportLevel,
    payloadBuilder: EventPayload.() -> Unit
) {
    report(
        nameBuilder(EventNameBuilder),
        level,
        EventPayload().apply(payloadBuilder)
    )
}
