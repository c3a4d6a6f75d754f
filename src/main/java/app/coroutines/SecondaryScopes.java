package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import zs.b_2;
import zs.e;

public abstract class SecondaryScopes implements b_2 {
    /**
     * Like PrimaryScopes, but the new scope comes from createSupervisedScope.
     */
    public static CoroutineScope getScope(CoroutineDispatcher dispatcher) {
        var result = ScopeFactory.INSTANCE.createSupervisedScope(dispatcher);
        return (CoroutineScope) e.d(result);
    }
}
