package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

import zs.b_2;
import zs.e;

public abstract class MainDispatcherHolder implements b_2 {
    /**
     * Takes the main dispatcher from DispatcherProvider and passes it through e.d before the cast.
     */
    public static CoroutineDispatcher mainDispatcher() {
        return (CoroutineDispatcher) e.d(
                DispatcherProvider.instance.mainDispatcher()
        );
    }
}
