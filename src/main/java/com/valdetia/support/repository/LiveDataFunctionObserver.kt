package com.valdetia.support.repository

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function and compares equal to any observer wrapping the same function.
class LiveDataFunctionObserver(val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any) {
        function(value)
    }

    /**
     * Two observers count as equal when they wrap the same function, so a fresh wrapper can stand
     * in for a registered one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the function so the hash agrees with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
