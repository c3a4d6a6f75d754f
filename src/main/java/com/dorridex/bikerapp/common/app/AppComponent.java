package com.dorridex.bikerapp.common.app;

import javax.inject.Singleton;

import dagger.Component;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The generation's singleton component; Dagger generates DaggerAppComponent from it, which
 * Hilt_BikerApp builds with the ApplicationContextModule.
 */
@Singleton
@Component(modules = ApplicationContextModule.class)
public interface AppComponent extends BikerAppComponent {
}
