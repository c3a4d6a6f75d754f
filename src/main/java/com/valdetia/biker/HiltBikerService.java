/*
 * Base Android service that injects its dependencies through a Hilt service component before the
 * rest of its creation logic runs. onCreate calls inject, which gets the component from
 * componentManager; that method builds a ServiceComponentManager once and reuses it afterwards.
 * The injector cast expects the running instance to be a BikerOnlineService.
 */
package com.valdetia.biker;

import android.app.Service;

public abstract class HiltBikerService extends Service implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.ServiceComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
    }

    public final dagger.hilt.android.internal.managers.ServiceComponentManager componentManager() {
        // Checked twice: the outer read of the volatile field skips the lock once the manager is
        // set, and the inner read stops two threads that both saw null from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((BikerOnlineServiceInjector) generatedComponent()).inject((BikerOnlineService) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate so injected fields are already populated when any creation
        // logic that follows reads them.
        inject();
        super.onCreate();
    }
}
