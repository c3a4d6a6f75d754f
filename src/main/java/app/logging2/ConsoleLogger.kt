/*
 * Writes each event to standard output as one tab-separated line: a one-letter level label, the
 * tag, the message and, when present, the throwable's toString. The level helpers route through
 * LoggerDefaults into log. isLoggable always answers true, so nothing is filtered.
 */
package app.logging2

import com.valdetia.logging.LogLevel

/**
 * Minimal console-backed logger.
 */
internal class ConsoleLogger : Logger {
    override fun info(tag: String?, throwable: Throwable?, message: String) {
        Logger.LoggerDefaults.info(this, tag, throwable, message)
    }

    override fun verbose(tag: String?, throwable: Throwable?, message: String) {
        Logger.LoggerDefaults.verbose(this, tag, throwable, message)
    }

    override fun error(tag: String?, throwable: Throwable?, message: String) {
        Logger.LoggerDefaults.error(this, tag, throwable, message)
    }

    override fun warning(tag: String?, throwable: Throwable?, message: String) {
        Logger.LoggerDefaults.warning(this, tag, throwable, message)
    }

    override fun log(
        level: LogLevel,
        tag: String?,
        throwable: Throwable?,
        message: String,
    ) {
        // For INFO, tag Net and message up, the line is I, tab, Net, tab, up. A null tag writes an
        // extra tab in its place.
        val prefix = buildString {
            append(levelLabel(level))
            append('\t')
            if (tag != null) {
                append(tag)
            } else {
                append('\t')
            }
            append('\t')
            append(message)
            if (throwable != null) {
                append('\t')
                append(throwable.toString())
            }
        }

        println(prefix)
    }

    override fun isLoggable(level: LogLevel, tag: String?): Boolean =
        Logger.LoggerDefaults.isLoggable(this, level, tag)

    override fun debug(tag: String?, throwable: Throwable?, message: String) {
        Logger.LoggerDefaults.debug(this, tag, throwable, message)
    }

    /**
     * Has no else branch, so it must name every LogLevel value.
     */
    fun levelLabel(level: LogLevel): String = when (level) {
        LogLevel.VERBOSE -> "V"
        LogLevel.DEBUG -> "D"
        LogLevel.INFO -> "I"
        LogLevel.WARNING -> "W"
        LogLevel.ERROR -> "E"
        LogLevel.ASSERT -> "A"
    }
}
