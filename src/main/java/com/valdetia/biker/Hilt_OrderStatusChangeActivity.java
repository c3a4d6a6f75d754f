/*
 * Base activity that gives OrderStatusChangeActivity its Hilt wiring. The constructor registers a
 * context listener that injects the activity once through OrderStatusChangeActivityInjector, the
 * activity component manager is created lazily under a lock, and the default view model factory is
 * wrapped by Hilt's. onCreate prepares the saved-state holder after the platform onCreate, and
 * onDestroy clears it.
 */
package com.valdetia.biker;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_OrderStatusChangeActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder serviceHandle;

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_OrderStatusChangeActivity() {
        // Must run in the constructor: ComponentActivity signals context availability at the start
        // of onCreate, and a listener added later would miss it and the activity would stay
        // uninjected.
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OrderStatusChangeActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        serviceHandle = getComponentManager().getSavedStateHandleHolder();
        if (serviceHandle.isInvalid()) {
            serviceHandle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models in the Hilt key set are created by Hilt; any other class falls back to the
        // wrapped platform factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // The double-checked lock on the volatile field lets concurrent callers share one manager
        // instead of each creating its own.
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

    public void inject() {
        // The flag makes inject run its body at most once per activity instance.
        if (!injected) {
            injected = true;
            ((OrderStatusChangeActivityInjector) generatedComponent()).inject((OrderStatusChangeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point the context listener has already run inject, so the component manager
        // exists and this only reads and prepares its saved-state holder.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before injectIfNeeded ran.
        if (serviceHandle != null) {
            serviceHandle.clear();
        }
    }

}
