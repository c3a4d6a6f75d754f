package app.di2;

import android.content.Context;

import zs.e;

public abstract class ContextModule implements zs.b_2 {
    /**
     * Static provider that hands back the context stored in ContextProvider.
     */
    public static Context provideContext(ContextProvider contextProvider) {
        return (Context) e.d(contextProvider.getContext());
    }
}
