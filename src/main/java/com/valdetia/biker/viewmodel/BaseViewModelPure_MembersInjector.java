/*
 * Implements Dagger's MembersInjector for BaseViewModelPure. It holds one Provider per injected
 * field, and injectMembers takes a value from each provider and assigns it to the matching public
 * field. Each static inject method sets a single field and can be called without an injector
 * instance. Instances come from create or from the constructor, both of which take the providers
 * in the same order. Whether the view models share objects, such as one event bus, depends on what
 * each provider returns, not on this class.
 */
package com.valdetia.biker.viewmodel;

import android.os.Vibrator;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.maps.Style;
import com.valdetia.biker.api.BikerApiPublisher;
import com.valdetia.biker.api.MahmulApiPublisher;
import com.valdetia.biker.api.NewsApiPublisher;
import com.valdetia.biker.api.OrderApiPublisher;
import com.valdetia.biker.api.TrackingApiPublisher;
import com.valdetia.biker.application.App;
import com.valdetia.biker.application.AppEventBus;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.database.NotificationDao;
import com.valdetia.biker.database.NotificationDatabase;

import dagger.MembersInjector;

import java.util.Random;

import javax.inject.Provider;

public final class BaseViewModelPure_MembersInjector implements MembersInjector<BaseViewModelPure> {
  /**
   * Each provider is asked for a value once per injectMembers call. It is the provider that
   * decides whether every call returns the same object.
   */
  private final Provider<BikerApiPublisher> bikerApiProvider;

  private final Provider<OrderApiPublisher> orderApiProvider;

  private final Provider<TrackingApiPublisher> trackingApiProvider;

  private final Provider<NewsApiPublisher> newsApiProvider;

  private final Provider<MahmulApiPublisher> mahmulApiProvider;

  /**
   * The field it fills is named bus.
   */
  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<App> appProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Random> randomProvider;

  private final Provider<Style.Builder> mapboxStyleBuilderProvider;

  /**
   * The field it fills is named Mapbox, with a capital letter, to match BaseViewModelPure.
   */
  private final Provider<Mapbox> mapboxProvider;

  private final Provider<Vibrator> vibratorProvider;

  private final Provider<NotificationDatabase> dbProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  /**
   * Stores the providers without checking them. A null provider only fails later, when
   * injectMembers calls get on it.
   */
  public BaseViewModelPure_MembersInjector(Provider<BikerApiPublisher> bikerApiProvider,
      Provider<OrderApiPublisher> orderApiProvider,
      Provider<TrackingApiPublisher> trackingApiProvider,
      Provider<NewsApiPublisher> newsApiProvider, Provider<MahmulApiPublisher> mahmulApiProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<App> appProvider, Provider<AppPreferences> prefsProvider, Provider<Gson> gsonProvider,
      Provider<Random> randomProvider, Provider<Style.Builder> mapboxStyleBuilderProvider,
      Provider<Mapbox> mapboxProvider, Provider<Vibrator> vibratorProvider,
      Provider<NotificationDatabase> dbProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    this.bikerApiProvider = bikerApiProvider;
    this.orderApiProvider = orderApiProvider;
    this.trackingApiProvider = trackingApiProvider;
    this.newsApiProvider = newsApiProvider;
    this.mahmulApiProvider = mahmulApiProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.appProvider = appProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.randomProvider = randomProvider;
    this.mapboxStyleBuilderProvider = mapboxStyleBuilderProvider;
    this.mapboxProvider = mapboxProvider;
    this.vibratorProvider = vibratorProvider;
    this.dbProvider = dbProvider;
    this.notificationDaoProvider = notificationDaoProvider;
  }

  /**
   * Static factory that takes providers in the same order as the constructor. All fifteen types
   * differ, so a misplaced argument fails to compile.
   */
  public static MembersInjector<BaseViewModelPure> create(
      Provider<BikerApiPublisher> bikerApiProvider,
      Provider<OrderApiPublisher> orderApiProvider,
      Provider<TrackingApiPublisher> trackingApiProvider,
      Provider<NewsApiPublisher> newsApiProvider, Provider<MahmulApiPublisher> mahmulApiProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<App> appProvider, Provider<AppPreferences> prefsProvider, Provider<Gson> gsonProvider,
      Provider<Random> randomProvider, Provider<Style.Builder> mapboxStyleBuilderProvider,
      Provider<Mapbox> mapboxProvider, Provider<Vibrator> vibratorProvider,
      Provider<NotificationDatabase> dbProvider,
      Provider<NotificationDao> notificationDaoProvider) {
    return new BaseViewModelPure_MembersInjector(bikerApiProvider, orderApiProvider, trackingApiProvider, newsApiProvider, mahmulApiProvider, appEventBusProvider, appProvider, prefsProvider, gsonProvider, randomProvider, mapboxStyleBuilderProvider, mapboxProvider, vibratorProvider, dbProvider, notificationDaoProvider);
  }

  /**
   * Fields are assigned in declaration order. If a provider throws, the fields before it are
   * already set and the ones after it keep their previous values.
   */
  @Override
  public void injectMembers(BaseViewModelPure instance) {
    injectBikerApi(instance, bikerApiProvider.get());
    injectOrderApi(instance, orderApiProvider.get());
    injectTrackingApi(instance, trackingApiProvider.get());
    injectNewsApi(instance, newsApiProvider.get());
    injectMahmulApi(instance, mahmulApiProvider.get());
    injectBus(instance, appEventBusProvider.get());
    injectApp(instance, appProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectRandom(instance, randomProvider.get());
    injectMapboxStyleBuilder(instance, mapboxStyleBuilderProvider.get());
    injectMapbox(instance, mapboxProvider.get());
    injectVibrator(instance, vibratorProvider.get());
    injectDb(instance, dbProvider.get());
    injectNotificationDao(instance, notificationDaoProvider.get());
  }

  /**
   * Each setter writes one public field and does nothing else, so it can re-set a single
   * dependency on an existing instance.
   */
  public static void injectBikerApi(BaseViewModelPure instance, BikerApiPublisher bikerApi) {
    instance.bikerApi = bikerApi;
  }

  public static void injectOrderApi(BaseViewModelPure instance, OrderApiPublisher orderApi) {
    instance.orderApi = orderApi;
  }

  public static void injectTrackingApi(BaseViewModelPure instance,
      TrackingApiPublisher trackingApi) {
    instance.trackingApi = trackingApi;
  }

  public static void injectNewsApi(BaseViewModelPure instance, NewsApiPublisher newsApi) {
    instance.newsApi = newsApi;
  }

  public static void injectMahmulApi(BaseViewModelPure instance, MahmulApiPublisher mahmulApi) {
    instance.mahmulApi = mahmulApi;
  }

  public static void injectBus(BaseViewModelPure instance, AppEventBus bus) {
    instance.bus = bus;
  }

  public static void injectApp(BaseViewModelPure instance, App app) {
    instance.app = app;
  }

  public static void injectPrefs(BaseViewModelPure instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectGson(BaseViewModelPure instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectRandom(BaseViewModelPure instance, Random random) {
    instance.random = random;
  }

  public static void injectMapboxStyleBuilder(BaseViewModelPure instance,
      Style.Builder mapboxStyleBuilder) {
    instance.mapboxStyleBuilder = mapboxStyleBuilder;
  }

  /**
   * instance.Mapbox names the field, not the class, because it is accessed through the instance.
   */
  public static void injectMapbox(BaseViewModelPure instance, Mapbox Mapbox) {
    instance.Mapbox = Mapbox;
  }

  public static void injectVibrator(BaseViewModelPure instance, Vibrator vibrator) {
    instance.vibrator = vibrator;
  }

  public static void injectDb(BaseViewModelPure instance, NotificationDatabase db) {
    instance.db = db;
  }

  public static void injectNotificationDao(BaseViewModelPure instance,
      NotificationDao notificationDao) {
    instance.notificationDao = notificationDao;
  }
}
