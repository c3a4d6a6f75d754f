/*
 * Base for FloatingService that builds its dependency component lazily and injects the service
 * once, before the parent's onCreate runs. getComponentManager creates a ServiceComponentHolder on
 * first use, generatedComponent delegates to it, and inject casts that component to
 * FloatingServiceInjector to fill in the FloatingService subclass.
 */
package com.valdetia.offering.ondemand.presentation.inridefloating;

import com.valdetia.floatingbubble.ExpandableFloatingService;

import go.ServiceComponentHolder;

import io.Casts;
import io.ComponentProvider;

public abstract class Hilt_FloatingService extends ExpandableFloatingService implements ComponentProvider {
    public volatile ServiceComponentHolder componentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public ServiceComponentHolder createComponentManager() {
        return new ServiceComponentHolder(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked creation: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two threads from each building a holder.
     */
    public final ServiceComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // The flag is set before injecting, so any repeat call becomes a no-op.
        if (!this.injected) {
            this.injected = true;
            ((FloatingServiceInjector) generatedComponent()).injectFloatingService((FloatingService) Casts.cast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection comes first so the subclass's fields are already filled when the parent's
        // creation logic runs.
        inject();
        super.onCreate();
    }
}
