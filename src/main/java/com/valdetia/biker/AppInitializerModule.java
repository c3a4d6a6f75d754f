/*
 * Static factory that returns a new AppInitializer for the given Application on every call.
 */
package com.valdetia.biker;

import android.app.Application;

public abstract class AppInitializerModule implements dagger.internal.Factory {

    public static AppInitializer provideAppInitializer(Application application) {
        return new AppInitializer(application);
    }
}
