/*
 * Hilt base class for the Firebase messaging service. getComponent lazily builds one
 * ServiceComponentManager, and generatedComponent delegates to it. onCreate calls inject before
 * the Firebase superclass starts, so dependencies are set before super.onCreate runs. inject casts
 * the generated component to the injector interface and passes itself, cast to the concrete
 * FirebaseMessagingService, for field injection.
 */
package com.valdetia.messaging.channel.data.firebase.source.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FirebaseMessagingServiceBase extends com.google.firebase.messaging.FirebaseMessagingService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager component;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService, android.app.Service
    public void onCreate() {
        inject();
        super.onCreate();
    }

    public final ServiceComponentManager getComponent() {
        // Double-checked locking on the volatile field, so concurrent first calls build only one
        // manager.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    public ServiceComponentManager createComponent() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        // Setting the flag first means later calls to inject skip the injection entirely.
        if (!this.injected) {
            this.injected = true;
            ((FirebaseMessagingServiceInjector) generatedComponent()).inject((FirebaseMessagingService) UnsafeCasts.unsafeCast(this));
        }
    }
}
