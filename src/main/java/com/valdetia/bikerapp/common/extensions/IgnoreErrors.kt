/*
 * Error handler that takes any Throwable and discards it without action.
 */
package com.valdetia.bikerapp.common.extensions

internal object IgnoreErrors : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
