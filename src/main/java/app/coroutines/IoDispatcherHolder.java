package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

import zs.b_2;
import zs.e;

public abstract class IoDispatcherHolder implements b_2 {
    /**
     * Takes the IO dispatcher from DispatcherProvider and passes it through e.d before the cast.
     */
    public static CoroutineDispatcher ioDispatcher() {
        return (CoroutineDispatcher) e.d(
                DispatcherProvider.instance.ioDispatcher()
        );
    }
}
