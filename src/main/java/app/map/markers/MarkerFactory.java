package app.map.markers;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style contract: each call yields its result either directly or later through the
 * Continuation.
 */
public interface MarkerFactory {
    Object markerFor(Continuation continuation);

    Object clusterFor(Continuation continuation);
}
