package analytics;

public abstract class ErrorReportingKt {
    /**
     * Kotlin default-argument bridge. Bit 2 of defaultsMask replaces message with "caught
     * exception", bit 4 replaces details with "". A non-null superCallMarker is rejected.
     */
    public static void reportUnhandledException$default(ErrorReporter errorReporter, Throwable throwable, String message, String details, int defaultsMask, Object superCallMarker) {
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportUnhandledException");
        }
        if ((defaultsMask & 2) != 0) {
            message = "caught exception";
        }
        if ((defaultsMask & 4) != 0) {
            details = "";
        }
        errorReporter.reportError(throwable, message, details);
    }
}
