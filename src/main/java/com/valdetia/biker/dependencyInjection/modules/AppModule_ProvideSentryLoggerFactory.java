/*
 * Supplies SentryLogger by calling AppModule.sentryLogger(), which constructs a new logger, and
 * fails on a null result. The class stores no logger of its own, so each get() yields a fresh
 * SentryLogger unless a caching provider wraps this factory.
 */
package com.valdetia.biker.dependencyInjection.modules;

import com.valdetia.biker.helper.SentryLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSentryLoggerFactory implements Factory<SentryLogger> {
    private final AppModule module;

    public AppModule_ProvideSentryLoggerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideSentryLoggerFactory create(AppModule module) {
        return new AppModule_ProvideSentryLoggerFactory(module);
    }

    public static SentryLogger provideSentryLogger(AppModule instance) {
        return Preconditions.checkNotNull(instance.sentryLogger(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SentryLogger get() {
        return provideSentryLogger(module);
    }
}
