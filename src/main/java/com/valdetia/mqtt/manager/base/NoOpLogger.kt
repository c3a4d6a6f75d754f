/*
 * Implements the courier Logger interface with every overload returning Unit, so code that
 * requires a logger can run without writing any output.
 */
package com.valdetia.mqtt.manager.base

import com.obvaria.courier.logging.Logger

// Logger that discards every message.
internal class NoOpLogger : Logger {
    /**
     * Callers still build the message strings before these calls, and the calls then do nothing
     * with them.
     */
    override fun d(tag: String, msg: String) = Unit

    override fun e(tag: String, msg: String) = Unit

    override fun i(tag: String, msg: String) = Unit

    override fun v(tag: String, msg: String) = Unit

    override fun w(tag: String, msg: String) = Unit

    override fun d(tag: String, msg: String, tr: Throwable) = Unit

    override fun e(tag: String, msg: String, tr: Throwable) = Unit

    override fun i(tag: String, msg: String, tr: Throwable) = Unit

    override fun v(tag: String, msg: String, tr: Throwable) = Unit

    /**
     * This overload takes only a throwable with no message, unlike the other warning overload.
     */
    override fun w(tag: String, tr: Throwable) = Unit
}
