package com.dorridex.bikerapp.common.util.event

/**
 * An event being built: each append adds one value (with an optional key) to it, in order.
 */
interface EventBuilder {
    fun append(value: String): EventBuilder

    fun append(value: Any): EventBuilder

    fun append(key: String, value: Any): EventBuilder

    fun append(key: String, value: String): EventBuilder

    fun logToLogCat()

    fun report()

    fun reportHighLevel()
}
