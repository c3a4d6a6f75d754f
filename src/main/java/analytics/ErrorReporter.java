package analytics;

import com.valdetia.analytics.core.ReportLevel;

import java.util.List;

/**
 * The reportUnhandledException extension fills the message and details defaults before it calls
 * reportError.
 */
public interface ErrorReporter {
    void report(List<String> list, ReportLevel reportLevel, EventPayload eventPayload);

    void reportError(Throwable throwable, String message, String details);
}
