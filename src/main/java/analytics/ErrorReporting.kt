@file:JvmName("ErrorReportingKt")

package analytics

/**
 * Reports a caught throwable; message defaults to "caught exception" and details to "".
 */
fun ErrorReporter.reportUnhandledException(
    throwable: Throwable,
    message: String = "caught exception",
    details: String = "",
) {
    reportError(throwable, message, details)
}
