/*
 * Supplies the Application taken from a ContextProvider, and fails through Dagger's provides null
 * check rather than returning null.
 */
package app.di2;

import android.app.Application;

import dagger.internal.Preconditions;

public abstract class ApplicationModule implements dagger.internal.Factory {
    public static Application provideApplication(ContextProvider contextProvider) {
        return (Application) Preconditions.checkNotNullFromProvides(contextProvider.getApplication());
    }
}
