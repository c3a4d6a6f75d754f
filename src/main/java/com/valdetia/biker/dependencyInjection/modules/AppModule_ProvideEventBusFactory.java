/*
 * Supplies the AppEventBus binding by calling AppModule.eventBus() and rejecting a null result.
 * The factory holds only the module and calls it again on every get(), so any single-instance
 * behaviour comes from what eventBus() returns, not from this class.
 */
package com.valdetia.biker.dependencyInjection.modules;

import com.valdetia.biker.application.AppEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory which is in charge of providing the EventBus{@link AppEventBus}
 *
 * @see Factory
 * @see AppModule
 * @see AppEventBus
 */
public final class AppModule_ProvideEventBusFactory implements Factory<AppEventBus> {
    private final AppModule module;

    public AppModule_ProvideEventBusFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideEventBusFactory create(AppModule module) {
        return new AppModule_ProvideEventBusFactory(module);
    }

    public static AppEventBus provideEventBus(AppModule instance) {
        // Dagger's checkNotNull throws NullPointerException with this message when eventBus()
        // yields null.
        return Preconditions.checkNotNull(instance.eventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppEventBus get() {
        return provideEventBus(module);
    }
}
