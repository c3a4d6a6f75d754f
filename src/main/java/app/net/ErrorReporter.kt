package app.net

import analytics.EventPayload
import analytics.reporting.AnalyticsProvider

import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL

/**
 * errorMessage becomes the "where" text of the reported exception.
 */
fun reportInvalidData(errorMessage: String, exception: Exception) {
    AnalyticsProvider.get().reportEvent("invalid data error",
        payloadBuilder = {
            reportException(exception, errorMessage, this)
        })
}
fun reportException(exception: Exception, where: String, eventPayload: EventPayload) {
    // For example: "java.net.URISyntaxException in <where>".
    eventPayload["exception in"] = "${exception.javaClass.name} in $where"
    eventPayload["error"] = exception.toString()
}
// Null or blank input gives null; an invalid URI is reported and gives null.
fun parseUri(s: String?, errorMessage: String): URI? {
    return try {
        (if (s?.isBlank() == true) null
        else s)?.let { URI(it) }
    } catch (e: URISyntaxException) {
        // Only URISyntaxException is caught; blank input never reaches the constructor.
        reportInvalidData(errorMessage, e)
        null
    }
}
// Null or blank input gives null; an invalid URL is reported and gives null.
fun parseUrl(s: String?, errorMessage: String): URL? {
    return try {
        (if (s?.isBlank() == true) null
        else s)?.let { URL(it) }
    } catch (e: MalformedURLException) {
        // Only MalformedURLException is caught here; any other exception still propagates.
        reportInvalidData(errorMessage, e)
        null
    }
}
