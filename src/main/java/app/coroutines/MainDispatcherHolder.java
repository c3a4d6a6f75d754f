/*
 * Dagger module that supplies Dispatchers.Main from DispatcherProvider under the @MainDispatcher
 * qualifier. The not-null check turns a null result into a NullPointerException at injection time.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.Module;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class MainDispatcherHolder implements Factory {
    @Provides
    @MainDispatcher
    public static CoroutineDispatcher mainDispatcher() {
        return (CoroutineDispatcher) Preconditions.checkNotNullFromProvides(
                DispatcherProvider.instance.mainDispatcher()
        );
    }
}
