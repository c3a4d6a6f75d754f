/*
 * Dagger module that supplies Dispatchers.IO from DispatcherProvider. It has no qualifier, so it
 * binds the plain CoroutineDispatcher type, which is the type PrimaryScopes.getScope asks for.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.Module;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class IoDispatcherHolder implements Factory {
    @Provides
    public static CoroutineDispatcher ioDispatcher() {
        return (CoroutineDispatcher) Preconditions.checkNotNullFromProvides(
                DispatcherProvider.instance.ioDispatcher()
        );
    }
}
