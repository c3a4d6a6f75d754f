package app.analytics2;

import kotlin.coroutines.Continuation;

import app.model3.Id;

/**
 * Suspending per-item operations, each keyed by a single Id.
 */
public interface ItemActions {
    Object delete(Id id, Continuation continuation);

    Object update(Id id, Continuation continuation);
}
