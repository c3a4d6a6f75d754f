/*
 * Dagger module that provides one shared CoroutineScope. Because of @Singleton,
 * ScopeFactory.createScope runs once per component with the unqualified CoroutineDispatcher
 * binding, and every injection site receives that same scope.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.Module;
import dagger.Provides;
import dagger.internal.Factory;
import javax.inject.Singleton;
import dagger.internal.Preconditions;

@Module
public abstract class PrimaryScopes implements Factory {
    @Provides
    @Singleton
    public static CoroutineScope getScope(CoroutineDispatcher dispatcher) {
        var result = ScopeFactory.INSTANCE.createScope(dispatcher);
        return (CoroutineScope) Preconditions.checkNotNullFromProvides(result);
    }
}
