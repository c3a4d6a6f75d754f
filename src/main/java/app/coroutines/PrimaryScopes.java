package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PrimaryScopes implements Factory {
    /**
     * Each call asks ScopeFactory for a new, unsupervised scope on the given dispatcher.
     */
    public static CoroutineScope getScope(CoroutineDispatcher dispatcher) {
        var result = ScopeFactory.INSTANCE.createScope(dispatcher);
        return (CoroutineScope) Preconditions.checkNotNullFromProvides(result);
    }
}
