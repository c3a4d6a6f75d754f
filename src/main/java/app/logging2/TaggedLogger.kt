/*
 * Wraps another logger and substitutes a fixed tag for events logged without one. The level
 * helpers go through LoggerDefaults into log, the only method that reaches the wrapped logger.
 */
package app.logging2

import com.valdetia.logging.LogLevel

/** Decorator that supplies a fixed tag when none is given. */
class TaggedLogger(
    private val logger: Logger,
    private val tag: String,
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

    override fun log(level: LogLevel, tag: String?, throwable: Throwable?, message: String) {
        // An explicit tag wins: withTag("Net").info(message = "up") forwards tag Net, while
        // info(tag = "Db", message = "up") forwards Db.
        logger.log(level, tag ?: this.tag, throwable, message)
    }

    /**
     * Always true without asking the wrapped logger, though any filtering inside the wrapped log
     * still applies.
     */
    override fun isLoggable(level: LogLevel, tag: String?): Boolean =
        Logger.LoggerDefaults.isLoggable(this, level, tag)

    override fun debug(tag: String?, throwable: Throwable?, message: String) {
        Logger.LoggerDefaults.debug(this, tag, throwable, message)
    }
}
