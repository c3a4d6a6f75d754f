package app.data.source;

import kotlin.coroutines.Continuation;

/**
 * Suspending fetch: returns the result directly or the coroutine suspension marker, resuming
 * through the Continuation.
 */
public interface RemoteFetcher {
    Object fetch(Continuation continuation);
}
