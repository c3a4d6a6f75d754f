package com.valdetia.biker.util.connectivity

/**
 * represents a user friendly description of an error
 * @param type the type of the exception [Type.ERROR] or [Type.WARNING]
 * @param msg user understandable error
 * @param action an action to solve the problem
 */
open class TroubleshootException : Exception {
    /**
     * @param cause    the original exception or error that caused this exception/error to be thrown).
     */
    constructor(type: Type, msg: String, cause: Throwable?, action: TroubleshootAction, data: Any? = null) : super(msg, cause) {
        // Type, action and data are set only here; every other constructor delegates to this one.
        this.type = type
        this.action = action
        this.data = data
    }

    /**
     * @param data    attach data with exception
     */
    constructor(type: Type, msg: String, action: TroubleshootAction, data: Any? = null) : this(type, msg, null, action, data)

    /**
     * A three-argument call resolves here rather than to the overload with a defaulted data, since
     * Kotlin prefers the candidate that needs no defaults.
     */
    constructor(type: Type, msg: String, action: TroubleshootAction) : this(type, msg, null, action, null)

    val type: Type

    val action: TroubleshootAction

    val data: Any?

    /**
     * a wrapper for user error types
     */
    enum class Type {
        WARNING, ERROR, INFO
    }
}
