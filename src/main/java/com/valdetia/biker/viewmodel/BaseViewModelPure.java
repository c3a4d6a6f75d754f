/*
 * Base for view models that pulls its dependencies from the app's injection component in its
 * constructor. On attach it subscribes mapper wrappers around whichever callbacks a subclass
 * returns, and on detach it unregisters them. Two flags fixed at construction decide whether the
 * API publishers and the event bus are used at all. It also runs a self-rescheduling Handler timer
 * that calls onTimerUpdate, and it passes vibration patterns to a helper. Subclasses that override
 * attach or detach must call super.
 */
package com.valdetia.biker.viewmodel;

import android.os.Handler;
import android.os.Vibrator;

import androidx.annotation.CallSuper;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.maps.Style;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.api.BikerApiCallbackMapper;
import com.valdetia.biker.api.BikerApiPublisher;
import com.valdetia.biker.api.MahmulApiCallback;
import com.valdetia.biker.api.MahmulApiCallbackMapper;
import com.valdetia.biker.api.MahmulApiPublisher;
import com.valdetia.biker.api.NewsApiCallback;
import com.valdetia.biker.api.NewsApiCallbackMapper;
import com.valdetia.biker.api.NewsApiPublisher;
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
import com.valdetia.biker.util.VibrationHelper;

import java.util.Random;

import javax.inject.Inject;

public class BaseViewModelPure {
    /**
     * Gates both subscribing and unregistering for all five API publishers, so the two always
     * agree.
     */
    private final boolean apiCallbacksEnabled;
    private final boolean busCallbacksEnabled;

    /**
     * Assigned by App.getComponent().inject(this) in the constructor. Because this runs in the
     * superclass constructor, the injected fields are already set inside subclass constructors.
     */
    @Inject public BikerApiPublisher bikerApi;
    @Inject public OrderApiPublisher orderApi;
    @Inject public TrackingApiPublisher trackingApi;
    @Inject public NewsApiPublisher newsApi;
    @Inject public MahmulApiPublisher mahmulApi;

    @Inject public AppEventBus bus;
    @Inject public App app;
    @Inject public AppPreferences prefs;
    @Inject public Gson gson;
    @Inject public Random random;
    @Inject public Style.Builder mapboxStyleBuilder;
    @Inject public Mapbox Mapbox;
    @Inject public Vibrator vibrator;
    @Inject public NotificationDatabase db;
    @Inject public NotificationDao notificationDao;

    /**
     * These stay null until attach finds a non-null callback. detach uses the null to skip
     * publishers that were never subscribed.
     */
    protected BikerApiCallbackMapper bikerApiMapper;
    protected OrderApiCallbackMapper orderApiMapper;
    protected TrackingApiCallbackMapper trackingApiMapper;
    protected NewsApiCallbackMapper newsApiMapper;
    protected MahmulApiCallbackMapper mahmulApiMapper;

    private AppEventBusCallbackMapper eventBusMapper;

    public BaseViewModelPure(boolean apiCallbacksEnabled, boolean busCallbacksEnabled) {
        App.getComponent().inject(this);

        this.apiCallbacksEnabled = apiCallbacksEnabled;
        this.busCallbacksEnabled = busCallbacksEnabled;
    }


    /**
     * For each publisher, a null from the subclass hook means no subscription. Each attach builds
     * fresh mappers and overwrites the stored ones, so detach reaches only the mappers from the
     * latest attach.
     */
    @CallSuper public void attach() {

        if (apiCallbacksEnabled) {
            BikerApiCallback bikerApiCallback = getBikerApiCallback();
            if (bikerApiCallback != null) {
                bikerApiMapper = new BikerApiCallbackMapper(bikerApiCallback);
                bikerApi.subscribe(bikerApiMapper);
            }

            OrderApiCallback orderApiCallback = getOrderApiCallback();
            if (orderApiCallback != null) {
                orderApiMapper = new OrderApiCallbackMapper(orderApiCallback);
                orderApi.subscribe(orderApiMapper);
            }

            TrackingApiCallback trackingApiCallback = getTrackingApiCallback();
            if (trackingApiCallback != null) {
                trackingApiMapper = new TrackingApiCallbackMapper(trackingApiCallback);
                trackingApi.subscribe(trackingApiMapper);
            }

            NewsApiCallback newsApiCallback = getNewsApiCallback();
            if (newsApiCallback != null) {
                newsApiMapper = new NewsApiCallbackMapper(newsApiCallback);
                newsApi.subscribe(newsApiMapper);
            }

            MahmulApiCallback mahmulApiCallback = getMahmulApiCallback();
            if (mahmulApiCallback != null) {
                mahmulApiMapper = new MahmulApiCallbackMapper(mahmulApiCallback);
                mahmulApi.subscribe(mahmulApiMapper);
            }
        }
        if (busCallbacksEnabled) {
            AppEventBusCallbackMethods eventBusCallback = getEventBusCallback();
            if (eventBusCallback != null) {
                eventBusMapper = new AppEventBusCallbackMapper(eventBusCallback);
                bus.subscribe(eventBusMapper);
            }
        }
    }


    /**
     * The mapper fields are not cleared here, so a later detach without a new attach unregisters
     * the same mappers again.
     */
    @CallSuper public void detach() {
        if (apiCallbacksEnabled && bikerApiMapper != null) bikerApi.unregister(bikerApiMapper);
        if (apiCallbacksEnabled && orderApiMapper != null) orderApi.unregister(orderApiMapper);
        if (apiCallbacksEnabled && trackingApiMapper != null) trackingApi.unregister(trackingApiMapper);
        if (apiCallbacksEnabled && newsApiMapper != null) newsApi.unregister(newsApiMapper);
        if (apiCallbacksEnabled && mahmulApiMapper != null) mahmulApi.unregister(mahmulApiMapper);
        if (busCallbacksEnabled && eventBusMapper != null) bus.unregister(eventBusMapper);
    }

    // timer

    private interface TimerTick {
        void onTick(long elapsedMillis);
    }
    /**
     * A non-null handler means the timer is running. stopTimer sets it to null, and the tick
     * checks for null before rescheduling.
     */
    private Handler timerHandler;
    /**
     * Despite its name, elapsed carries the interval passed to startTimer. Each tick calls
     * onTimerUpdate, drops anything still queued, and reposts itself after that interval. For
     * example, startTimer(1000, true) updates at once and then roughly every 1000 ms.
     */
    private TimerTick timerTick = (long elapsed) -> {
        if (timerHandler != null) {
            onTimerUpdate();
            // Clearing all queued callbacks before posting keeps at most one pending tick on this
            // handler.
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler.postDelayed(() -> this.timerTick.onTick(elapsed), elapsed);
        }
    };

    protected void onTimerUpdate() {};

    /**
     * Does nothing while a timer is already running, so changing the interval needs stopTimer
     * first. With immediate false, the first onTimerUpdate comes one interval later.
     */
    public void startTimer(long interval, boolean immediate) {
        if (timerHandler == null) {
            // Binds to the calling thread's Looper, which also runs every tick.
            timerHandler = new Handler();
            if (immediate)
                timerTick.onTick(interval);
            else {
                timerHandler.removeCallbacksAndMessages(null);
                timerHandler.postDelayed(() -> timerTick.onTick(interval), interval);
            }
        }
    }

    /**
     * Setting the handler to null makes any tick that is already running skip its repost.
     */
    public void stopTimer() {
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }

    /**
     * A single run of the pattern, passed on as a count of 1.
     */
    public void vibrate(long... pattern) {
        vibrateRepeat(1, pattern);
    }

    public void vibrateRepeat(int count, long... pattern) {
        VibrationHelper.vibrate(vibrator, count, pattern);
    }

    /**
     * Each callback hook returns null by default, so nothing is subscribed unless a subclass
     * overrides it.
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

    protected NewsApiCallback getNewsApiCallback() {
        return null;
    }

    protected MahmulApiCallback getMahmulApiCallback() {
        return null;
    }

    protected AppEventBusCallbackMethods getEventBusCallback() { return null; }
}
