package com.dorridex.bikerapp.common.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A chain of links: each link processes its input and, if allowed, hands the
 * processed pair on to the next link; the last link's processed data is the result.
 */
class ChainOfResponsibility {
    /**
     * The next link is fixed at construction; the lambda form is called once, right away.
     */
    abstract class Link(val next: Link?) {
        open val processContext: CoroutineContext = Dispatchers.Default

        /**
         * The first value becomes the next link's input and the second its processedData.
         */
        protected abstract suspend fun process(
            input: Any?,
            processedData: Any?
        ): Pair<Any?, Any?>

        constructor(next: () -> Link?) : this(next())

        /**
         * Returns the last link's processedData, or null if any link stops the chain.
         */
        suspend fun start(input: Any? = null, processedData: Any? = null): Any? {
            return withContext(processContext) {
                val processed = process(input = input, processedData = processedData)
                // The last link's result is returned without consulting canProceed.
                if (next == null) return@withContext processed.second
                if (canProceed(processed)) {
                    withContext(next.processContext) {
                        return@withContext next.start(
                            input = processed.first,
                            processedData = processed.second
                        )
                    }
                } else null
            }
        }

        open fun canProceed(processed: Pair<Any?, Any?>) = true
    }
}
