/*
 * Defines a logging contract where log is the single sink that takes an explicit level, and the
 * named helpers are shorthand for fixed levels. LoggerDefaults holds shared bodies that
 * implementers delegate to. Each of its level helpers calls back into the given logger's log with
 * its own level, and its isLoggable answers true.
 */
package app.logging2

import com.valdetia.logging.LogLevel

/**
 * Logging interface with level-aware methods.
 *
 * Implementers decide how to render or forward log events.
 */
interface Logger {
    /**
     * The tag and throwable defaults let callers write info(message = "..."), and overriding
     * implementations inherit these defaults.
     */
    fun info(tag: String? = null, throwable: Throwable? = null, message: String)
    fun verbose(tag: String? = null, throwable: Throwable? = null, message: String)
    fun error(tag: String? = null, throwable: Throwable? = null, message: String)
    fun warning(tag: String? = null, throwable: Throwable? = null, message: String)
    fun log(level: LogLevel, tag: String?, throwable: Throwable?, message: String)
    fun isLoggable(level: LogLevel, tag: String?): Boolean
    fun debug(tag: String? = null, throwable: Throwable? = null, message: String)

    object LoggerDefaults {
        fun info(logger: Logger, tag: String?, throwable: Throwable?, message: String) {
            logger.log(LogLevel.INFO, tag, throwable, message)
        }

        fun verbose(logger: Logger, tag: String?, throwable: Throwable?, message: String) {
            logger.log(LogLevel.VERBOSE, tag, throwable, message)
        }

        fun error(logger: Logger, tag: String?, throwable: Throwable?, message: String) {
            logger.log(LogLevel.ERROR, tag, throwable, message)
        }

        fun warning(logger: Logger, tag: String?, throwable: Throwable?, message: String) {
            logger.log(LogLevel.WARNING, tag, throwable, message)
        }

        fun debug(logger: Logger, tag: String?, throwable: Throwable?, message: String) {
            logger.log(LogLevel.DEBUG, tag, throwable, message)
        }

        // Always true whatever the level or tag, so loggers that delegate here never filter.
        fun isLoggable(
            logger: Logger,
            level: LogLevel,
            tag: String?,
        ): Boolean = true
    }
}
