/*
 * Coroutine exception handler that only prints the stack trace of each exception it receives, so
 * uncaught coroutine failures that reach it are logged and not passed on.
 */
package com.dorridex.bikerapp.presentation.orderflow

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class OrderFlowFragmentExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
