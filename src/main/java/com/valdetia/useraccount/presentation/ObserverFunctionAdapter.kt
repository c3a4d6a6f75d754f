/*
 * Forwards each changed value straight to the wrapped function and exposes that function as its
 * delegate for identity checks.
 */
package com.valdetia.useraccount.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to Observer for LiveData. */
private class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function.invoke(value)

    /**
     * Two adapters wrapping the same function compare equal even as separate instances, and
     * hashCode uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
