package com.valdetia.biker;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import hilt.a_2;

public abstract class Hilt_MainActivity extends ComponentActivity implements ys.b_2 {

    public ws.g serviceHandle;

    /**
     * Volatile so the double-checked creation below hands other threads a fully built manager.
     */
    public volatile a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        // Injection runs when a context becomes available; the injected flag keeps it to one time.
        addContextListener();
    }

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vs.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.inject();
            }
        });
    }

    public final a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    public final void injectIfNeeded() {
        // Kept in a field so onDestroy can reach it; it stays null until onCreate runs.
        serviceHandle = getComponentManager().b();
        if (serviceHandle.b()) {
            serviceHandle.c(getDefaultViewModelCreationExtras());
        }
    }

    public void inject() {
        // The flag is set before injecting, so a second or nested call does nothing.
        if (!injected) {
            injected = true;
            ((MainActivityInjector) d()).inject((MainActivity) ys.d_2.a(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already fired.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the activity is destroyed before injectIfNeeded ran.
        if (serviceHandle != null) {
            serviceHandle.a();
        }
    }

}
