package com.valdetia.biker;

import android.app.Application;

import io.sentry.android.core.performance.AppStartMetrics;

import app.di2.a_2;

public abstract class Hilt_BikerApplication extends Application implements ys.b_2 {
    /**
     * Set before injecting, so the application is injected at most once.
     */
    public boolean injected = false;

    public final ws.d_2 componentManager = new ws.d_2(new ws.f_2() {
        @Override
        public Object get() {
            return DaggerBikerApplicationComponent.builder()
                    .applicationContextModule(new a_2(Hilt_BikerApplication.this))
                    .build();
        }
    });

    public final ws.d_2 componentManager() {
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((BikerApplicationComponent) d()).inject((BikerApplication) ys.d_2.a(this));
        }
    }

    @Override
    public final Object d() {
        return componentManager().d();
    }

    @Override
    public void onCreate() {
        // Start metrics bracket injection and super.onCreate, so both are counted in app start
        // time.
        AppStartMetrics.onApplicationCreate(this);
        inject();
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }

}
