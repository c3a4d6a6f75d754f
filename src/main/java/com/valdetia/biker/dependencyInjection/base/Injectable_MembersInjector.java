/*
 * Dagger members injector for Injectable. It holds one javax.inject Provider per @Inject field
 * and, in injectMembers, asks each provider for a value and assigns it to the matching public
 * field. The fourteen providers are passed in once through create() or the constructor and are
 * final afterwards. Each field also has a static inject method that takes the value directly.
 * DaggerAppComponent calls those statics with its own cached providers instead of building an
 * instance of this class. Nothing here reads or changes Injectable's callback flags or mappers.
 */
package com.valdetia.biker.dependencyInjection.base;

import android.os.Vibrator;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.maps.Style;
import com.valdetia.biker.api.BikerApiPublisher;
import com.valdetia.biker.api.OrderApiPublisher;
import com.valdetia.biker.api.TrackingApiPublisher;
import com.valdetia.biker.application.App;
import com.valdetia.biker.application.AppEventBus;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.database.NotificationDao;
import com.valdetia.biker.database.NotificationDatabase;
import com.valdetia.biker.helper.SentryLogger;

import dagger.MembersInjector;

import java.util.Random;

import javax.inject.Provider;

public final class Injectable_MembersInjector implements MembersInjector<Injectable> {
    /**
     * Providers are stored as given. One that returns a fresh object on each get() would give each
     * injected instance its own copy, so sharing depends entirely on how the provider was built.
     */
    private final Provider<BikerApiPublisher> bikerApiProvider;
    private final Provider<TrackingApiPublisher> trackingApiProvider;
    private final Provider<OrderApiPublisher> orderApiProvider;
    private final Provider<AppEventBus> eventBusProvider;
    private final Provider<App> appProvider;

    private final Provider<AppPreferences> prefsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Random> randomProvider;

    private final Provider<Style.Builder> mapboxStyleBuilderProvider;
    private final Provider<Mapbox> mapboxProvider;

    private final Provider<Vibrator> vibratorProvider;

    /**
     * Database and DAO come from separate providers. Nothing in this class ties the DAO to the
     * database object it injects.
     */
    private final Provider<NotificationDatabase> databaseProvider;

    private final Provider<NotificationDao> notificationDaoProvider;

    private final Provider<SentryLogger> sentryLoggerProvider;


    /**
     * Stores the providers without null checks. A null provider only fails later, inside
     * injectMembers, when get() is called on it.
     */
    public Injectable_MembersInjector(Provider<BikerApiPublisher> bikerApiProvider,
                                      Provider<TrackingApiPublisher> trackingApiProvider,
                                      Provider<OrderApiPublisher> orderApiProvider,
                                      Provider<AppEventBus> eventBusProvider,
                                      Provider<App> appProvider,
                                      Provider<AppPreferences> prefsProvider,
                                      Provider<Gson> gsonProvider,
                                      Provider<Random> randomProvider,
                                      Provider<Style.Builder> mapboxStyleBuilderProvider,
                                      Provider<Mapbox> mapboxProvider,
                                      Provider<Vibrator> vibratorProvider,
                                      Provider<NotificationDatabase> databaseProvider,
                                      Provider<NotificationDao> notificationDaoProvider,
                                      Provider<SentryLogger> sentryLoggerProvider) {
        this.bikerApiProvider = bikerApiProvider;
        this.trackingApiProvider = trackingApiProvider;
        this.orderApiProvider = orderApiProvider;
        this.eventBusProvider = eventBusProvider;
        this.appProvider = appProvider;
        this.prefsProvider = prefsProvider;
        this.gsonProvider = gsonProvider;
        this.randomProvider = randomProvider;

        this.mapboxStyleBuilderProvider = mapboxStyleBuilderProvider;
        this.mapboxProvider = mapboxProvider;

        this.vibratorProvider = vibratorProvider;
        this.databaseProvider = databaseProvider;

        this.notificationDaoProvider = notificationDaoProvider;
        this.sentryLoggerProvider = sentryLoggerProvider;
    }

    /**
     * Forwards its arguments unchanged to the constructor and returns the interface type. Every
     * parameter has a distinct Provider type argument, so passing two of them in the wrong order
     * fails to compile instead of filling the wrong field.
     */
    public static MembersInjector<Injectable> create(Provider<BikerApiPublisher> bikerApiProvider,
                                                     Provider<TrackingApiPublisher> trackingApiProvider,
                                                     Provider<OrderApiPublisher> orderApiProvider,
                                                     Provider<AppEventBus> eventBusProvider,
                                                     Provider<App> appProvider,
                                                     Provider<AppPreferences> prefsProvider,
                                                     Provider<Gson> gsonProvider,
                                                     Provider<Random> randomProvider,
                                                     Provider<Style.Builder> mapboxStyleBuilderProvider,
                                                     Provider<Mapbox> mapboxProvider,
                                                     Provider<Vibrator> vibratorProvider,
                                                     Provider<NotificationDatabase> databaseProvider,
                                                     Provider<NotificationDao> notificationDaoProvider,
                                                     Provider<SentryLogger> sentryLoggerProvider) {
        return new Injectable_MembersInjector(bikerApiProvider, trackingApiProvider, orderApiProvider, eventBusProvider, appProvider, prefsProvider, gsonProvider, randomProvider, mapboxStyleBuilderProvider, mapboxProvider, vibratorProvider, databaseProvider, notificationDaoProvider, sentryLoggerProvider);
    }

    @Override
    public void injectMembers(Injectable instance) {
        injectBikerApi(instance, bikerApiProvider.get());
        injectTrackingApi(instance, trackingApiProvider.get());
        injectOrderApi(instance, orderApiProvider.get());
        injectBus(instance, eventBusProvider.get());
        injectApp(instance, appProvider.get());
        injectPrefs(instance, prefsProvider.get());
        injectGson(instance, gsonProvider.get());
        injectRandom(instance, randomProvider.get());

        injectMapboxStyleBuilder(instance, mapboxStyleBuilderProvider.get());
        injectMapbox(instance, mapboxProvider.get());

        injectVibrator(instance, vibratorProvider.get());
        injectDb(instance, databaseProvider.get());
        injectNotificationDao(instance, notificationDaoProvider.get());

        injectSentryLogger(instance, sentryLoggerProvider.get());
    }

    /**
     * Plain field assignment with no null check, so passing null clears the field. The static form
     * lets a caller that already holds the value set one field without building an injector.
     */
    public static void injectBikerApi(Injectable instance, BikerApiPublisher bikerApi) {
        instance.bikerApi = bikerApi;
    }

    public static void injectTrackingApi(Injectable instance, TrackingApiPublisher trackingApi) {
        instance.trackingApi = trackingApi;
    }

    public static void injectOrderApi(Injectable instance, OrderApiPublisher orderApi) {
        instance.orderApi = orderApi;
    }

    public static void injectBus(Injectable instance, AppEventBus bus) {
        instance.bus = bus;
    }

    public static void injectApp(Injectable instance, App app) {
        instance.app = app;
    }

    public static void injectPrefs(Injectable instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectGson(Injectable instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectRandom(Injectable instance, Random random) {
        instance.random = random;
    }

    /**
     * Sets the field mapboxStyleBuilder. Only the parameter is called builder.
     */
    public static void injectMapboxStyleBuilder(Injectable instance, Style.Builder builder) {
        instance.mapboxStyleBuilder = builder;
    }

    /**
     * instance.Mapbox names the field, not the class, because a variable name takes precedence
     * over a type name in an expression.
     */
    public static void injectMapbox(Injectable instance, Mapbox mapbox) {
        instance.Mapbox = mapbox;
    }

    public static void injectVibrator(Injectable instance, Vibrator vibrator) {
        instance.vibrator = vibrator;
    }

    public static void injectDb(Injectable instance, NotificationDatabase db) {
        instance.db = db;
    }

    public static void injectNotificationDao(Injectable instance, NotificationDao notificationDao) {
        instance.notificationDao = notificationDao;
    }

    /**
     * Sets the last of the fourteen fields.
     */
    public static void injectSentryLogger(Injectable instance, SentryLogger sentryLogger) {
        instance.sentryLogger = sentryLogger;
    }
}
