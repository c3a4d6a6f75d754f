package app.data.source

/**
 * Suspending fetch: returns the result directly or the coroutine suspension marker, resuming
 * through the Continuation.
 */
interface RemoteFetcher<T> {
    suspend fun fetch(): T
}
