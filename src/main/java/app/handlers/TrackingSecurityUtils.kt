package app.handlers

/**
 * Told by the location providers when a fix comes from a mock location provider, so that it is
 * reported.
 */
interface TrackingSecurityUtils {
    fun sendReport()
}
