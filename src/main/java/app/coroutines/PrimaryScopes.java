package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import zs.b_2;
import zs.e;

public abstract class PrimaryScopes implements b_2 {
    /**
     * Each call asks ScopeFactory for a new, unsupervised scope on the given dispatcher.
     */
    public static CoroutineScope getScope(CoroutineDispatcher dispatcher) {
        var result = ScopeFactory.INSTANCE.createScope(dispatcher);
        return (CoroutineScope) e.d(result);
    }
}
