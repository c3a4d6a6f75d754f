/*
 * Base class that fills its public fields with app-wide services from the application component as
 * soon as it is constructed, then lets subclasses opt in to callbacks. The services are the API
 * publishers, event bus, preferences, Gson, Random, Mapbox, vibrator, notification database and
 * logger. The constructor flags decide which groups attach() may wire. A subclass supplies
 * listeners by overriding the four get...Callback hooks, which here return null and so subscribe
 * nothing. attach() wraps each non-null listener in a mapper, subscribes it, and keeps the mapper
 * so detach() can unregister that same object, so calls are meant to come in attach-then-detach
 * pairs.
 */
package com.valdetia.biker.dependencyInjection.base;

import android.content.Intent;
import android.os.Vibrator;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.maps.Style;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.api.BikerApiCallbackMapper;
import com.valdetia.biker.api.BikerApiPublisher;
import com.valdetia.biker.api.OrderApiCallback;
import com.valdetia.biker.api.OrderApiCallbackMapper;
import com.valdetia.biker.api.OrderApiPublisher;
import com.valdetia.biker.api.TrackingApiCallback;
import com.valdetia.biker.api.TrackingApiCallbackMapper;
import com.valdetia.biker.api.TrackingApiPublisher;
import com.valdetia.biker.application.App;
import com.valdetia.biker.application.AppEventBus;
import com.valdetia.biker.application.AppEventBusCallbackMapper;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.database.NotificationDao;
import com.valdetia.biker.database.NotificationDatabase;
import com.valdetia.biker.helper.SentryLogger;
import com.valdetia.biker.util.VibrationHelper;

import java.util.Random;

import javax.inject.Inject;

public class Injectable {
    /**
     * Set only in the constructor. It gates both subscribing in attach() and unregistering in
     * detach() for the biker, order and tracking publishers.
     */
    private boolean apiCallbacksEnabled;
    /**
     * Set only in the constructor. It gates the bus subscription in attach() and its removal in
     * detach().
     */
    private boolean eventBusCallbackEnabled;

    @Inject
    public BikerApiPublisher bikerApi;
    @Inject
    public TrackingApiPublisher trackingApi;
    @Inject
    public OrderApiPublisher orderApi;
    @Inject
    public AppEventBus bus;
    @Inject
    public App app;
    @Inject
    public AppPreferences prefs;
    @Inject
    public Gson gson;
    @Inject
    public Random random;

    @Inject
    public Style.Builder mapboxStyleBuilder;
    /**
     * The field has the same name as its type, so a bare Mapbox used as an expression in this
     * class or a subclass refers to this field rather than the class.
     */
    @Inject
    public Mapbox Mapbox;
    @Inject
    public Vibrator vibrator;

    @Inject
    public NotificationDatabase db;

    @Inject
    public NotificationDao notificationDao;

    @Inject
    public SentryLogger sentryLogger;

    /**
     * Kept from attach() so detach() can hand the very same wrapper back to each publisher. Each
     * stays null while its group is disabled or its hook returned null.
     */
    private BikerApiCallbackMapper bikerApiCallbackMapper;
    private OrderApiCallbackMapper orderApiCallbackMapper;
    private TrackingApiCallbackMapper trackingApiCallbackMapper;
    private AppEventBusCallbackMapper appEventBusCallbackMapper;

    /**
     * Hook for subclasses. Returning null, as here, leaves the biker publisher without a
     * subscription even when API callbacks are enabled.
     */
    protected BikerApiCallback getBikerApiCallback() {
        return null;
    }

    protected OrderApiCallback getOrderApiCallback() {
        return null;
    }

    protected TrackingApiCallback getTrackingApiCallback() {
        return null;
    }

    protected AppEventBusCallbackMethods getEventBusCallback() {
        return null;
    }

    public Injectable() {
        this(false, false);
    }

    /**
     * Hooks are read here rather than in the constructor, so a subclass's own fields are
     * initialised by the time they run. Each call builds new mappers and overwrites the stored
     * ones, so a second attach() without a detach() in between leaves only the latest mappers for
     * detach() to unregister.
     */
    public void attach() {
        if (apiCallbacksEnabled) {
            BikerApiCallback bikerApiCallback = getBikerApiCallback();
            if (bikerApiCallback != null) {
                bikerApiCallbackMapper = new BikerApiCallbackMapper(bikerApiCallback);
                bikerApi.subscribe(bikerApiCallbackMapper);
            }
            OrderApiCallback orderApiCallback = getOrderApiCallback();
            if (orderApiCallback != null) {
                orderApiCallbackMapper = new OrderApiCallbackMapper(orderApiCallback);
                orderApi.subscribe(orderApiCallbackMapper);
            }
            TrackingApiCallback trackingApiCallback = getTrackingApiCallback();
            if (trackingApiCallback != null) {
                trackingApiCallbackMapper = new TrackingApiCallbackMapper(trackingApiCallback);
                trackingApi.subscribe(trackingApiCallbackMapper);
            }
        }
        if (eventBusCallbackEnabled) {
            AppEventBusCallbackMethods appEventBusCallback = getEventBusCallback();
            if (appEventBusCallback != null) {
                appEventBusCallbackMapper = new AppEventBusCallbackMapper(appEventBusCallback);
                bus.subscribe(appEventBusCallbackMapper);
            }
        }
    }

    /**
     * Unregisters only the mappers that attach() actually created. The mapper fields are not
     * cleared afterwards.
     */
    public void detach() {
        if (apiCallbacksEnabled && bikerApiCallbackMapper != null)
            bikerApi.unregister(bikerApiCallbackMapper);
        if (apiCallbacksEnabled && orderApiCallbackMapper != null)
            orderApi.unregister(orderApiCallbackMapper);
        if (apiCallbacksEnabled && trackingApiCallbackMapper != null)
            trackingApi.unregister(trackingApiCallbackMapper);
        if (eventBusCallbackEnabled && appEventBusCallbackMapper != null)
            bus.unregister(appEventBusCallbackMapper);
    }

    /**
     * The close broadcast for this intent goes out on the bus before the activity is started
     * through the injected App.
     */
    public void startActivityCloseOthers(Intent intent) {
        bus.broadcastCloseActivityForIntent(intent);
        app.startActivity(intent);
    }

    public Injectable(boolean enableApiCallbacks) {
        this(enableApiCallbacks, false);
    }

    /**
     * Injection runs before the flags are stored and before any subclass constructor body. It also
     * runs before subclass field initialisers, so overrides must not expect those fields during
     * this call.
     */
    public Injectable(boolean enableApiCallbacks, boolean enableEventBusCallback) {
        App.getComponent().inject(this);
        apiCallbacksEnabled = enableApiCallbacks;
        eventBusCallbackEnabled = enableEventBusCallback;
    }

    /**
     * Plays the pattern through vibrateRepeat with a repeat count of 1.
     */
    public void vibrate(long... pattern) {
        this.vibrateRepeat(1, pattern);
    }

    public void vibrateRepeat(int repeat, long... pattern) {
        VibrationHelper.vibrate(vibrator, repeat, pattern);
    }
}
