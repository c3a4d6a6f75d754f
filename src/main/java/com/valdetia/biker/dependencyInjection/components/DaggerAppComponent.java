/*
 * Implements AppComponent by keeping one memoising provider per dependency and copying provider
 * values into the fields of the objects it is asked to inject. initialize() wires the providers
 * once. Each provider is wrapped with DoubleCheck, so its first get() obtains the object and every
 * later call returns that same object for the life of this component. The inject overrides
 * delegate to private helpers, which call the static per-field setters of each type's members
 * injector with these shared values. Instances come only from the nested Builder, which requires
 * the app and map modules and falls back to a default network module.
 */
package com.valdetia.biker.dependencyInjection.components;

import android.app.Application;
import android.os.Vibrator;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.maps.Style;
import com.valdetia.biker.api.BikerApiPublisher;
import com.valdetia.biker.api.NewsApiPublisher;
import com.valdetia.biker.api.OrderApiPublisher;
import com.valdetia.biker.api.TrackingApiPublisher;
import com.valdetia.biker.api.controller.BikerApiGeneralReceiver;
import com.valdetia.biker.application.App;
import com.valdetia.biker.application.AppEventBus;
import com.valdetia.biker.application.App_MembersInjector;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.database.NotificationDao;
import com.valdetia.biker.database.NotificationDatabase;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.dependencyInjection.base.Injectable_MembersInjector;
import com.valdetia.biker.dependencyInjection.modules.AppModule;
import com.valdetia.biker.dependencyInjection.modules.AppModule_ProvideEventBusFactory;
import com.valdetia.biker.dependencyInjection.modules.AppModule_ProvideSentryLoggerFactory;
import com.valdetia.biker.dependencyInjection.modules.AppModule_ProvidesAppFactory;
import com.valdetia.biker.dependencyInjection.modules.AppModule_ProvidesAppPreferencesFactory;
import com.valdetia.biker.dependencyInjection.modules.AppModule_ProvidesApplicationFactory;
import com.valdetia.biker.dependencyInjection.modules.AppModule_ProvidesDBFactory;
import com.valdetia.biker.dependencyInjection.modules.AppModule_ProvidesNotificationDaoFactory;
import com.valdetia.biker.dependencyInjection.modules.AppModule_ProvidesRandomFactory;
import com.valdetia.biker.dependencyInjection.modules.AppModule_ProvidesVibratorFactory;
import com.valdetia.biker.dependencyInjection.modules.MapModule;
import com.valdetia.biker.dependencyInjection.modules.MapModule_ProvidesMapboxFactory;
import com.valdetia.biker.dependencyInjection.modules.MapModule_ProvidesMapboxStyleBuilderFactory;
import com.valdetia.biker.dependencyInjection.modules.NetworkModule;
import com.valdetia.biker.dependencyInjection.modules.NetworkModule_ProvideBikerApiPublisherFactory;
import com.valdetia.biker.dependencyInjection.modules.NetworkModule_ProvideFetchFactory;
import com.valdetia.biker.dependencyInjection.modules.NetworkModule_ProvideGsonFactory;
import com.valdetia.biker.dependencyInjection.modules.NetworkModule_ProvideNewsApiPublisherFactory;
import com.valdetia.biker.dependencyInjection.modules.NetworkModule_ProvideOrderApiPublisherFactory;
import com.valdetia.biker.dependencyInjection.modules.NetworkModule_ProvideTrackingApiPublisherFactory;
import com.valdetia.biker.dependencyInjection.modules.NetworkModule_ProvidesBikerApiGeneralReceiverFactory;
import com.valdetia.biker.fragment.UpdateSheetFragment;
import com.valdetia.biker.fragment.UpdateSheetFragment_MembersInjector;
import com.valdetia.biker.helper.SentryLogger;
import com.valdetia.biker.viewmodel.BaseViewModelPure;
import com.valdetia.biker.viewmodel.BaseViewModelPure_MembersInjector;
import com.valdetia.biker.viewmodel2.base.BaseViewModel2;
import com.valdetia.biker.viewmodel2.base.BaseViewModel2_MembersInjector;
import com.tonyodev.fetch2.Fetch;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Random;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Like every provider field below, this holds a DoubleCheck wrapper, so one object per
     * dependency is shared by everything this component injects.
     */
    private Provider<Application> applicationProvider;

    private Provider<AppPreferences> prefsProvider;

    private Provider<NotificationDatabase> databaseProvider;

    private Provider<Fetch> fetchProvider;

    private Provider<AppEventBus> eventBusProvider;

    private Provider<NotificationDao> notificationDaoProvider;

    private Provider<BikerApiPublisher> bikerApiProvider;

    private Provider<TrackingApiPublisher> trackingApiProvider;

    private Provider<OrderApiPublisher> orderApiProvider;

    private Provider<NewsApiPublisher> newsApiProvider;

    private Provider<BikerApiGeneralReceiver> bikerApiGeneralReceiverProvider;

    private Provider<App> appProvider;

    private Provider<SentryLogger> sentryLoggerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Random> randomProvider;

    private Provider<Style.Builder> mapboxStyleBuilderProvider;

    private Provider<Mapbox> mapboxProvider;

    private Provider<Vibrator> vibratorProvider;

    /**
     * The constructor is private, so this builder is the only way to obtain a component.
     */
    public static Builder builder() {
        return new Builder();
    }

    private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam, MapModule mapModuleParam) {
        initialize(appModuleParam, networkModuleParam, mapModuleParam);
    }

    /**
     * Order matters because each factory receives the current value of the provider fields it
     * needs, and a field read before its own assignment is still null. prefsProvider needs
     * applicationProvider and eventBusProvider, bikerApiProvider needs prefsProvider, and the
     * general receiver needs bikerApiProvider. mapboxProvider needs appProvider and
     * notificationDaoProvider needs databaseProvider. Moving any of these above its inputs would
     * hand a null provider to its factory.
     */
    private void initialize(AppModule appModule, NetworkModule networkModule, MapModule mapModule) {
        // DoubleCheck caches the first value the wrapped factory yields, so every later get() on
        // this field returns that same object.
        this.applicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModule));
        this.eventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(appModule));
        this.prefsProvider = DoubleCheck.provider(AppModule_ProvidesAppPreferencesFactory.create(appModule, applicationProvider, eventBusProvider));
        // The biker, tracking, order and news publishers are all built from the same prefs and
        // application providers, so they share one preferences object.
        this.bikerApiProvider = DoubleCheck.provider(NetworkModule_ProvideBikerApiPublisherFactory.create(networkModule, prefsProvider, applicationProvider));
        this.bikerApiGeneralReceiverProvider = DoubleCheck.provider(NetworkModule_ProvidesBikerApiGeneralReceiverFactory.create(networkModule, bikerApiProvider, prefsProvider));

        this.trackingApiProvider = DoubleCheck.provider(NetworkModule_ProvideTrackingApiPublisherFactory.create(networkModule, prefsProvider, applicationProvider));
        this.orderApiProvider = DoubleCheck.provider(NetworkModule_ProvideOrderApiPublisherFactory.create(networkModule, prefsProvider, applicationProvider));

        this.appProvider = DoubleCheck.provider(AppModule_ProvidesAppFactory.create(appModule));

        this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));

        this.randomProvider = DoubleCheck.provider(AppModule_ProvidesRandomFactory.create(appModule));

        this.mapboxStyleBuilderProvider = DoubleCheck.provider(MapModule_ProvidesMapboxStyleBuilderFactory.create(mapModule));

        // Reads appProvider, so it has to stay below the assignment of the App provider.
        this.mapboxProvider = DoubleCheck.provider(MapModule_ProvidesMapboxFactory.create(mapModule, this.appProvider));
        this.vibratorProvider = DoubleCheck.provider(AppModule_ProvidesVibratorFactory.create(appModule));
        this.databaseProvider = DoubleCheck.provider(AppModule_ProvidesDBFactory.create(appModule, applicationProvider));
        this.notificationDaoProvider = DoubleCheck.provider(AppModule_ProvidesNotificationDaoFactory.create(appModule, databaseProvider));

        // Nothing else in initialize() reads the logger, news publisher or Fetch providers, so
        // these three can sit at the end.
        this.sentryLoggerProvider = DoubleCheck.provider(AppModule_ProvideSentryLoggerFactory.create(appModule));
        this.newsApiProvider = DoubleCheck.provider(NetworkModule_ProvideNewsApiPublisherFactory.create(networkModule, prefsProvider, applicationProvider));
        this.fetchProvider = DoubleCheck.provider(NetworkModule_ProvideFetchFactory.create(networkModule, applicationProvider));

    }

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    @Override
    public void inject(Injectable injectable) {
        injectInjectable(injectable);
    }

    @Override
    public void inject(BaseViewModelPure b) {
        injectBaseViewModelPure(b);
    }

    @Override
    public void inject(BaseViewModel2 b) {
        injectBaseViewModel2(b);
    }

    @Override
    public void inject(UpdateSheetFragment updateSheetFragment) {
        injectUpdateSheetFragment(updateSheetFragment);
    }

    private App injectApp(App instance) {
        App_MembersInjector.injectApi(instance, bikerApiProvider.get());
        App_MembersInjector.injectBikerApiGeneralReceiver(instance, bikerApiGeneralReceiverProvider.get());
        App_MembersInjector.injectPrefs(instance, prefsProvider.get());
        App_MembersInjector.injectBus(instance, eventBusProvider.get());
        return instance;
    }

    /**
     * Mirrors Injectable_MembersInjector.injectMembers field for field and in the same order, but
     * draws on this component's cached providers. Two objects a and b injected here therefore
     * share instances: after both calls, a.bikerApi == b.bikerApi and a.db == b.db.
     */
    private Injectable injectInjectable(Injectable instance) {
        Injectable_MembersInjector.injectBikerApi(instance, bikerApiProvider.get());
        Injectable_MembersInjector.injectTrackingApi(instance, trackingApiProvider.get());
        Injectable_MembersInjector.injectOrderApi(instance, orderApiProvider.get());
        Injectable_MembersInjector.injectBus(instance, eventBusProvider.get());
        Injectable_MembersInjector.injectApp(instance, appProvider.get());
        Injectable_MembersInjector.injectPrefs(instance, prefsProvider.get());
        Injectable_MembersInjector.injectGson(instance, gsonProvider.get());
        Injectable_MembersInjector.injectRandom(instance, randomProvider.get());

        Injectable_MembersInjector.injectMapboxStyleBuilder(instance, mapboxStyleBuilderProvider.get());
        Injectable_MembersInjector.injectMapbox(instance, mapboxProvider.get());

        Injectable_MembersInjector.injectVibrator(instance, vibratorProvider.get());
        Injectable_MembersInjector.injectDb(instance, databaseProvider.get());
        Injectable_MembersInjector.injectNotificationDao(instance, notificationDaoProvider.get());

        Injectable_MembersInjector.injectSentryLogger(instance, sentryLoggerProvider.get());
        return instance;
    }

    /**
     * Gives the view-model base the same shared objects as Injectable, plus the news publisher,
     * which no other helper hands out.
     */
    private BaseViewModelPure injectBaseViewModelPure(BaseViewModelPure instance) {
        BaseViewModelPure_MembersInjector.injectBikerApi(instance, bikerApiProvider.get());
        BaseViewModelPure_MembersInjector.injectOrderApi(instance, orderApiProvider.get());
        BaseViewModelPure_MembersInjector.injectTrackingApi(instance, trackingApiProvider.get());
        BaseViewModelPure_MembersInjector.injectNewsApi(instance, newsApiProvider.get());

        BaseViewModelPure_MembersInjector.injectBus(instance, eventBusProvider.get());
        BaseViewModelPure_MembersInjector.injectApp(instance, appProvider.get());
        BaseViewModelPure_MembersInjector.injectPrefs(instance, prefsProvider.get());
        BaseViewModelPure_MembersInjector.injectGson(instance, gsonProvider.get());
        BaseViewModelPure_MembersInjector.injectRandom(instance, randomProvider.get());

        BaseViewModelPure_MembersInjector.injectMapboxStyleBuilder(instance, mapboxStyleBuilderProvider.get());
        BaseViewModelPure_MembersInjector.injectMapbox(instance, mapboxProvider.get());

        BaseViewModelPure_MembersInjector.injectVibrator(instance, vibratorProvider.get());
        BaseViewModelPure_MembersInjector.injectDb(instance, databaseProvider.get());
        BaseViewModelPure_MembersInjector.injectNotificationDao(instance, notificationDaoProvider.get());
        return instance;
    }

    /**
     * This base type receives only the biker publisher.
     */
    private BaseViewModel2 injectBaseViewModel2(BaseViewModel2 instance) {
        BaseViewModel2_MembersInjector.injectBikerApi(instance, bikerApiProvider.get());
        return instance;
    }

    /**
     * The only place the Fetch provider's get() is called, so that cached instance is requested
     * only when an update sheet fragment is injected.
     */
    private UpdateSheetFragment injectUpdateSheetFragment(UpdateSheetFragment instance) {
        UpdateSheetFragment_MembersInjector.injectFetch(instance, fetchProvider.get());
        return instance;
    }

    /**
     * Collects the three modules before build(). Each setter throws at once on null, and calling a
     * setter twice keeps the last module.
     */
    public static final class Builder {
        private AppModule appModule;
        private NetworkModule networkModule;
        private MapModule mapModule;

        private Builder() {
        }

        /**
         * The app module is checked first and the map module last, so when both are missing the
         * error names AppModule. A missing network module is not an error: a new NetworkModule is
         * stored in this builder and reused by later build() calls. Each build() creates a
         * separate component with its own providers, so objects are shared only within one
         * component.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            Preconditions.checkBuilderRequirement(mapModule, MapModule.class);
            return new DaggerAppComponent(appModule, networkModule, mapModule);
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder mapModule(MapModule mapModule) {
            this.mapModule = Preconditions.checkNotNull(mapModule);
            return this;
        }
    }
}
