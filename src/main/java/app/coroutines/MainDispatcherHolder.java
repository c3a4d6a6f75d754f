package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MainDispatcherHolder implements Factory {
    /**
     * Takes the main dispatcher from DispatcherProvider and passes it through e.d before the cast.
     */
    public static CoroutineDispatcher mainDispatcher() {
        return (CoroutineDispatcher) Preconditions.checkNotNullFromProvides(
                DispatcherProvider.instance.mainDispatcher()
        );
    }
}
