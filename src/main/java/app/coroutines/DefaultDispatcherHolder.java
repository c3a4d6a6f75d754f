package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

import zs.b_2;
import zs.e;

public abstract class DefaultDispatcherHolder implements b_2 {
    /**
     * Takes the default dispatcher from DispatcherProvider and passes it through e.d before the
     * cast.
     */
    public static CoroutineDispatcher defaultDispatcher() {
        return (CoroutineDispatcher) e.d(
                DispatcherProvider.instance.defaultDispatcher()
        );
    }
}
