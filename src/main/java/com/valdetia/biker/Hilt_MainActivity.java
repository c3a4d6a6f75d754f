/*
 * Base activity that wires MainActivity into the activity component. A context-available listener
 * added in the constructor injects the fields before onCreate completes, the component manager is
 * created once under a double-checked lock, and the default view model factory is replaced with
 * Hilt's. onCreate then prepares the saved-state holder, and onDestroy clears it.
 */
package com.valdetia.biker;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MainActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder serviceHandle;

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        // Registering in the constructor ensures the listener exists before ComponentActivity
        // dispatches context availability at the start of its onCreate, so injection cannot be
        // missed.
        addContextListener();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform factory, so view models in the Hilt key set come from Hilt and all
        // others fall back to the wrapped default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // The volatile field plus the second null check under componentLock mean only one manager
        // is created even if two threads race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final void injectIfNeeded() {
        serviceHandle = getComponentManager().getSavedStateHandleHolder();
        if (serviceHandle.isInvalid()) {
            serviceHandle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public void inject() {
        // The guard keeps repeated context callbacks from injecting twice.
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent()).inject((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null if onCreate never reached injectIfNeeded; otherwise clearing it
        // releases the holder once the activity is destroyed.
        if (serviceHandle != null) {
            serviceHandle.clear();
        }
    }

}
