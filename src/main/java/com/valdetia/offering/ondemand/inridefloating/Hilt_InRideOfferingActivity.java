/*
 * Base for InRideOfferingActivity that connects it to Hilt. Fields are injected once, when the
 * context-available listener registered in the constructor fires; ComponentActivity dispatches
 * that from its own onCreate, so injection happens before initInjection runs. The activity
 * component manager is built lazily under a lock. After super.onCreate, the saved-state handle
 * holder is fetched and given default creation extras if it is invalid, and onDestroy clears it.
 * View models are created through Hilt's activity factory.
 */
package com.valdetia.offering.ondemand.inridefloating;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import preconditions.Casts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_InRideOfferingActivity extends ComponentActivity implements GeneratedComponentManager<Object> {

    /**
     * Set in initInjection and cleared in onDestroy; it stays null if onCreate never ran, which is
     * why onDestroy checks it.
     */
    public SavedStateHandleHolder viewModelComponentHolder;

    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_InRideOfferingActivity() {
        // Registered in the constructor so the listener is in place before ComponentActivity
        // signals that a context is available.
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InRideOfferingActivity.this.inject();
            }
        });
    }

    private void initInjection() {
        SavedStateHandleHolder viewModelComponent = getComponentManager().getSavedStateHandleHolder();
        this.viewModelComponentHolder = viewModelComponent;
        // Only when the holder reports itself invalid does it receive the activity's default
        // view-model creation extras.
        if (viewModelComponent.isInvalid()) {
            this.viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, passing it as the delegate, so that view models are
        // created through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked read avoids the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a reentrant call to inject returns early instead of
        // injecting twice.
        this.injected = true;
        ((ActivityInjector) generatedComponent()).injectActivity((InRideOfferingActivity) Casts.cast(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already injected the
        // fields.
        initInjection();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder creationExtrasHolder = this.viewModelComponentHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}
