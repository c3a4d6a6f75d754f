/*
 * Base Application that owns the singleton component. The component manager builds
 * DaggerBikerApplicationComponent from the supplier when it is first asked for it, and onCreate
 * injects the application once, between Sentry's app-start timing calls.
 */
package com.valdetia.biker;

import android.app.Application;

import io.sentry.android.core.performance.AppStartMetrics;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_BikerApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerBikerApplicationComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_BikerApplication.this))
                    .build();
        }
    });

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public void inject() {
        // Only the first call injects; later calls see the flag and return without touching the
        // fields.
        if (!injected) {
            injected = true;
            ((BikerApplicationComponent) generatedComponent()).inject((BikerApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        AppStartMetrics.onApplicationCreate(this);
        // Injection precedes super.onCreate, so the fields are ready for code that runs after a
        // subclass's super call, and the two timing calls bracket this work for the app-start
        // measurement.
        inject();
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }

}
