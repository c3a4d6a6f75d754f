/*
 * Builds NotificationDispatcher instances for dependency injection. create wraps four providers in
 * a factory, and each get call pulls one value from every provider and passes them to newInstance,
 * which calls the constructor. Whether those dependencies are shared or new on each call depends
 * on the providers supplied, not on this class.
 */
package com.dorridex.bikerapp.common.notification;

import android.content.Context;

import com.dorridex.bikerapp.common.util.AppPreferences;
import com.dorridex.bikerapp.common.util.event.EventManager;
import com.dorridex.bikerapp.data.repository.SharedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDispatcher_Factory implements Factory<NotificationDispatcher> {

    // Providers are held instead of values, so no dependency is resolved until get is called.
    private final Provider<Context> contextProvider;

    private final Provider<AppPreferences> prefsProvider;

    private final Provider<SharedRepository> sharedRepoProvider;

    private final Provider<EventManager> eventManagerProvider;

    public NotificationDispatcher_Factory(Provider<Context> contextProvider, Provider<AppPreferences> prefsProvider, Provider<SharedRepository> sharedRepoProvider, Provider<EventManager> eventManagerProvider) {

        this.contextProvider = contextProvider;

        this.prefsProvider = prefsProvider;

        this.sharedRepoProvider = sharedRepoProvider;

        this.eventManagerProvider = eventManagerProvider;

    }

    @Override
    public NotificationDispatcher get() {
        // The argument order must match the constructor's: context, preferences, shared
        // repository, event manager.
        return newInstance(contextProvider.get(), prefsProvider.get(), sharedRepoProvider.get(), eventManagerProvider.get());
    }

    public static NotificationDispatcher_Factory create(Provider<Context> contextProvider, Provider<AppPreferences> prefsProvider, Provider<SharedRepository> sharedRepoProvider, Provider<EventManager> eventManagerProvider) {

        return new NotificationDispatcher_Factory(contextProvider, prefsProvider, sharedRepoProvider, eventManagerProvider);

    }

    // Lets callers that already hold the four dependencies build a dispatcher without any
    // providers.
    public static NotificationDispatcher newInstance(Context context, AppPreferences prefs, SharedRepository sharedRepo, EventManager eventManager) {

        return new NotificationDispatcher(context, prefs, sharedRepo, eventManager);

    }
}
