/*
 * Base for InRideOfferingActivity that wires dependency injection into the activity lifecycle. The
 * constructor registers a context-available listener, so inject runs when ComponentActivity
 * reports its context during onCreate; after super.onCreate, injectIfNeeded takes a
 * StateHandleHolder from the lazily built ActivityComponentHolder and hands it the default
 * creation extras if it asks for them. onDestroy clears that holder, and the default ViewModel
 * factory is wrapped through ViewModelFactories.
 */
package com.valdetia.offering.ondemand.presentation.inridefloating;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import fo.ViewModelFactories;

import go.ActivityComponentHolder;
import go.StateHandleHolder;

import io.Casts;
import io.ComponentProvider;

public abstract class Hilt_InRideOfferingActivity extends ComponentActivity implements ComponentProvider {
    public volatile ActivityComponentHolder componentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public StateHandleHolder viewModelHolder;

    public ActivityComponentHolder createComponentManager() {
        return new ActivityComponentHolder(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Same double-checked lazy creation as elsewhere: one holder per activity, built under
     * componentManagerLock on the first call.
     */
    public final ActivityComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory rather than replacing it, so activityFactory gets
        // both this activity and the fallback.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guarded by injected, so if the context listener fires more than once, only the first
        // call injects.
        if (!this.injected) {
            this.injected = true;
            ((InRideOfferingActivityInjector) generatedComponent()).injectInRideOfferingActivity((InRideOfferingActivity) Casts.cast(this));
        }
    }

    private void injectIfNeeded() {
        // Runs only when the Application is itself a ComponentProvider; otherwise viewModelHolder
        // stays null and onDestroy skips clearing. Extras are set only when the holder reports it
        // still needs them.
        if (getApplication() instanceof ComponentProvider) {
            StateHandleHolder holder = getComponentManager().getStateHandleHolder();
            this.viewModelHolder = holder;
            if (holder.needsExtras()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InRideOfferingActivity.this.inject();
            }
        });
    }

    public Hilt_InRideOfferingActivity() {
        // Registering in the constructor ensures the listener exists before onCreate dispatches
        // the context.
        registerContextListener();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate comes first because it fires the context listener and so inject; the
        // state holder is set up afterwards.
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when injectIfNeeded skipped setup, hence the check before clear.
        StateHandleHolder holder = this.viewModelHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
