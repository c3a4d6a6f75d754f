/*
 * Injects the application's own dependencies once, at the start of onCreate, from an app-wide
 * component that componentManager builds on first request through DaggerAppComponent.
 * generatedComponent hands out that same component, so every caller sees one instance.
 */
package com.dorridex.bikerapp.common.app;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BikerApp extends MultiDexApplication implements GeneratedComponentManagerHolder {

    /**
     * Prevents a second injection if inject is called again; it is a plain field with no locking.
     */
    private boolean isInjected = false;

    protected void inject() {
        if (!isInjected) {
            isInjected = true;
            ((BikerAppComponent) generatedComponent()).injectBikerApp(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Runs before super.onCreate, so fields are filled before the rest of the startup chain
        // runs.
        inject();
        super.onCreate();
    }

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Runs when the component is first needed; passing Hilt_BikerApp.this makes this
            // application the component's Context.
            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(Hilt_BikerApp.this)).build();
        }
    });

    /**
     * Gets the component managing the generated code.
     */
    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
