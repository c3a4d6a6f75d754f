/*
 * Writes log lines under one tag and prefixes each message with the extra tags joined in brackets.
 * The constructor builds the prefix and probes the platform once for the lowest enabled level.
 * debug() checks that cached level, while error() always formats the message and hands it to the
 * Sentry logcat adapter.
 */
package logging;

import android.util.Log;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Locale;

import com.google.android.gms.common.internal.GmsLogger;

/**
 * A logging utility class which helps with tagging log messages with specific
 * IDs.
 */
public class TaggedLogger {
    public final String tag;
    public final String prefix;
    public final GmsLogger internalLogger;
    public final int loggableLevel;

    public TaggedLogger(String tag, String... tags) {
        String prefix = "";
        final int len = tags.length;
        if (len > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < len; i++) {
                final String part = tags[i];
                // A length above 1 means something already follows the opening bracket, so a comma
                // is needed; tags a and b give "[a,b] ".
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(part);
            }
            builder.append("] ");
            prefix = builder.toString();
        }

        this.prefix = prefix;
        this.tag = tag;
        this.internalLogger = new GmsLogger(tag);
        int level = Log.VERBOSE;
        // Stops at the first level that Log.isLoggable accepts; if none is accepted, loggableLevel
        // ends at ASSERT + 1 and isLoggable is false for every level.
        while (level <= Log.ASSERT && !Log.isLoggable(this.tag, level)) {
            // find min loggable level
            level++;
        }
        loggableLevel = level;
    }

    public void debug(String msg, Object... formatArgs) {
        if (isLoggable(Log.DEBUG)) {
            msg = format(msg, formatArgs);
            Log.d(tag, msg);
        }
    }

    public void error(String msg, Object... formatArgs) {
        msg = format(msg, formatArgs);
        SentryLogcatAdapter.e(tag, msg);
    }

    public String format(String msg, Object... formatArgs) {
        // Without arguments the message is used as is, so a literal percent sign in it is not
        // parsed as a format specifier.
        if (formatArgs != null && formatArgs.length > 0) {
            msg = String.format(Locale.US, msg, formatArgs);
        }
        return prefix.concat(msg);
    }

    public boolean isLoggable(int level) {
        return loggableLevel <= level;
    }
}
