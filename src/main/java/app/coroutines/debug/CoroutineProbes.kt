package app.coroutines.debug

import coroutines.ContinuationFrame

/**
 * Returns [completion] unchanged.
 */
internal fun <T> probeCoroutineCreated(completion: ContinuationFrame<T>): ContinuationFrame<T> {
    // The frame comes back untouched. None of the three hooks records anything.
    return completion
}

/**
 * Suspension hook; does nothing.
 */
internal fun probeCoroutineSuspended(frame: ContinuationFrame<*>) {
}

/**
 * Resumption hook; does nothing.
 */
internal fun probeCoroutineResumed(frame: ContinuationFrame<*>) {
}
