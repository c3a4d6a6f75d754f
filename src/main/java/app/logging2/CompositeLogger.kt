/*
 * Forwards each log event to a list of delegate loggers. The level helpers go through
 * LoggerDefaults back into log. Log asks every delegate, in list order, whether it accepts the
 * level and tag, and passes the event only to those that do.
 */
package app.logging2

import com.valdetia.logging.LogLevel

/** Logger that fans out to multiple delegates. */
abstract class CompositeLogger(
    val loggers: List<Logger>,
) : Logger {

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

    /**
     * An empty list drops every event, and a delegate that throws stops the delegates after it.
     */
    override fun log(level: LogLevel, tag: String?, throwable: Throwable?, message: String) {
        loggers.forEach { logger ->
            if (logger.isLoggable(level, tag)) {
                logger.log(level, tag, throwable, message)
            }
        }
    }

    /**
     * True if at least one delegate accepts, so an empty list gives false.
     */
    override fun isLoggable(level: LogLevel, tag: String?): Boolean =
        loggers.any { logger -> logger.isLoggable(level, tag) }

    override fun debug(tag: String?, throwable: Throwable?, message: String) {
        Logger.LoggerDefaults.debug(this, tag, throwable, message)
    }
}
