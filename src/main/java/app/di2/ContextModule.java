/*
 * Supplies the Context held by a ContextProvider, and Dagger's provides null check rejects a null
 * context.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;

public abstract class ContextModule implements dagger.internal.Factory {
    public static Context provideContext(ContextProvider contextProvider) {
        return (Context) Preconditions.checkNotNullFromProvides(contextProvider.getContext());
    }
}
