package com.valdetia.biker;

import com.valdetia.offering.ondemand.inridefloating.ActivityInjector;

import dagger.hilt.android.components.ActivityComponent;

/**
 * A single type that serves as injector for both MainActivity and OrderStatusChangeActivity.
 */
public abstract class MainComponents implements
        MainActivityInjector,
        OrderStatusChangeActivityInjector,
        ActivityInjector,
        ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
