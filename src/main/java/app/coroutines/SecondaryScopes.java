/*
 * Makes a scope through ScopeFactory.createSupervisedScope on the given dispatcher. It has no
 * Dagger annotations, so callers invoke getScope directly and get a new scope on each call.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SecondaryScopes implements Factory {
    public static CoroutineScope getScope(CoroutineDispatcher dispatcher) {
        var result = ScopeFactory.INSTANCE.createSupervisedScope(dispatcher);
        return (CoroutineScope) Preconditions.checkNotNullFromProvides(result);
    }
}
