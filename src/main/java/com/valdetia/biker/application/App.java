package com.valdetia.biker.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.valdetia.biker.api.BikerApiPublisher;
import com.valdetia.biker.api.controller.BikerApiGeneralReceiver;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.components.AppComponent;
import com.valdetia.biker.dependencyInjection.components.DaggerAppComponent;
import com.valdetia.biker.dependencyInjection.modules.AppModule;
import com.valdetia.biker.dependencyInjection.modules.MapModule;
import com.valdetia.biker.dependencyInjection.modules.NetworkModule;

import javax.inject.Inject;

/**
 * Application of the first generation. It keeps the one AppComponent that Injectable and the base
 * view models are injected from, and the process-wide context the static helpers read.
 */
public class App extends Application {
    private static App instance;
    private static AppComponent component;
    /** The Persian date PersianDatePicker was opened on: year, then month and day as two digits. */
    public static String year, month, day;

    @Inject
    BikerApiPublisher api;
    @Inject
    BikerApiGeneralReceiver bikerApiGeneralReceiver;
    @Inject
    AppPreferences prefs;
    @Inject
    AppEventBus bus;

    public static Context getContext() {
        return instance;
    }

    public static AppComponent getComponent() {
        return component;
    }

    /**
     * The activity on top (resumed), or null while none is.
     */
    public Activity getActiveActivity() {
        return TopMostActivityHolder.INSTANCE.getCurrentActivity();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        createAppComponent();
        registerActivityLifecycleCallbacks(TopMostActivityHolder.INSTANCE);
    }

    /**
     * Builds the component again (the environment screen calls it after the service urls change,
     * so the publishers are made with the new ones) and moves the general receiver to the new
     * publisher.
     */
    public void createAppComponent() {
        if (bikerApiGeneralReceiver != null)
            bikerApiGeneralReceiver.detach();
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule())
                .mapModule(new MapModule(this))
                .build();
        component.inject(this);
        bikerApiGeneralReceiver.attach();
    }
}
