/*
 * Runs this link, then passes its result to the next link on that link's context, or returns the
 * second value when none follows.
 */
package com.valdetia.bikerapp.common.util

import kotlinx.coroutines.withContext

suspend fun <IN, OUT> ChainOfResponsibility.Link<IN, OUT>.start(input: IN, prevOutput: OUT) : OUT? {
    val result = this.process(input, prevOutput)
    next()?.let { outLink ->
        return if(shouldContinue(result))
            withContext(outLink.context()){
                outLink.proceed(result.first, result.second)
            }
        else
            null
    } ?: return result.second
}
