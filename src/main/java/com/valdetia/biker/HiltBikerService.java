package com.valdetia.biker;

import android.app.Service;

public abstract class HiltBikerService extends Service implements ys.b_2 {
    public volatile ws.h componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object d() {
        return componentManager().d();
    }

    public ws.h createComponentManager() {
        return new ws.h(this);
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock once the manager
     * exists.
     */
    public final ws.h componentManager() {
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
        // The flag is set before the injection call, so an injection that throws is not retried.
        injected = true;
        ((BikerOnlineServiceInjector) d()).inject((BikerOnlineService) ys.d_2.a(this));
    }

    @Override
    public void onCreate() {
        // Injects before super.onCreate, so fields are set before any further onCreate code runs.
        inject();
        super.onCreate();
    }
}
