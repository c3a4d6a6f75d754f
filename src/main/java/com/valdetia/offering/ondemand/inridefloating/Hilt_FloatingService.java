/*
 * Base for FloatingService that creates its Hilt service component lazily on first use and injects
 * the service's fields exactly once. Injection runs from onCreate before
 * FloatingBubbleService.onCreate, so the service's fields are set when the superclass setup and
 * later callbacks run.
 */
package com.valdetia.offering.ondemand.inridefloating;

import com.valdetia.floatingbubble.FloatingBubbleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FloatingService extends FloatingBubbleService implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the double-checked locking in getComponentManager hands other threads a fully
     * built manager.
     */
    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public void inject() {
        // Repeated calls return here, so the fields are injected only once per service instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FloatingServiceInjector) generatedComponent()).injectFloatingService((FloatingService) UnsafeCasts.unsafeCast(this));
    }

    public final ServiceComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Must come before super.onCreate so that injected fields exist during the superclass
        // setup.
        inject();
        super.onCreate();
    }
}
