package app.di2;

import android.app.Application;

import zs.e;

public abstract class ApplicationModule implements zs.b_2 {
    /**
     * Static so it can be called without an instance; the value comes from the given
     * ContextProvider.
     */
    public static Application provideApplication(ContextProvider contextProvider) {
        return (Application) e.d(contextProvider.getApplication());
    }
}
