/*
 * Dagger module that exposes Dispatchers.Default, taken from DispatcherProvider, under the
 * @DefaultDispatcher qualifier. checkNotNullFromProvides makes injection fail with a
 * NullPointerException instead of handing out null.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.Module;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class DefaultDispatcherHolder implements Factory {
    @Provides
    @DefaultDispatcher
    public static CoroutineDispatcher defaultDispatcher() {
        return (CoroutineDispatcher) Preconditions.checkNotNullFromProvides(
                DispatcherProvider.instance.defaultDispatcher()
        );
    }
}
