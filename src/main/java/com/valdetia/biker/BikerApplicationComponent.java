/*
 * Singleton-scoped root of the dependency graph: the module list gathers every app-wide binding,
 * from coroutine dispatchers and HTTP clients to feature APIs and repositories, and
 * SubcomponentsModule hangs the activity-retained and service components beneath it. Dagger
 * resolves the graph at build time, so dropping a module fails compilation wherever its bindings
 * are needed, and two modules binding the same type fail it as well. The extended interfaces make
 * this component an entry point for the receiver and metrics injectors and for Hilt's managers,
 * which fetch child builders from it. Singleton bindings live as long as the component itself.
 */
package com.valdetia.biker;

import biker.broadcast.OfferReceiverInjectable;

import com.valdetia.biker.common.media.BoxSoundsReceiverInjector;
import com.valdetia.biker.notification.polling.SchedulePollingReceiverInjector;
import com.valdetia.biker.presentation.dashboard.AppLoadingMetricsProvider;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton component; Dagger generates DaggerBikerApplicationComponent from it, which
 * Hilt_BikerApplication builds with the ApplicationContextModule.
 */
@Singleton
@Component(modules = {
        ApplicationContextModule.class,
        BikerApplicationComponent.SubcomponentsModule.class,
        app.coroutines.DefaultDispatcherHolder.class,
        app.coroutines.IoDispatcherHolder.class,
        app.coroutines.MainDispatcherHolder.class,
        app.coroutines.PrimaryScopes.class,
        app.device2.DeviceModule.class,
        app.handlers.AppVersionProviderModule.class,
        app.herald.HeraldDataProvider.class,
        app.messaging.di.MessagingChannelList.class,
        app.messaging.di.SystemServicesModule.class,
        app.notification.NotificationServiceFactory.class,
        app.permission.PermissionLocalRepositoryModule.class,
        app.qualitycontrol.di.MessagingRulesModule.class,
        app.qualitycontrol.di.QualityControlDataSourceModule.class,
        com.valdetia.account.data.UserAccountRepositoryModule.class,
        com.valdetia.account.data.di.CredentialsModule.class,
        com.valdetia.account.data.di.ServiceModule.class,
        com.valdetia.appmenu.data.AppMenuDataModule.class,
        com.valdetia.appmenu.data.AppMenuRepositoryModule.class,
        com.valdetia.authentication.data.AuthenticationDataModule.class,
        com.valdetia.authentication.data.AuthenticationRepositoryModule.class,
        com.valdetia.biker.AnalyticsLoggerModule.class,
        com.valdetia.biker.notification.NotificationControllerModule.class,
        com.valdetia.biker.notification.polling.NotificationPollingModule.class,
        com.valdetia.biker.notification.polling.PollingServiceFactory.class,
        com.valdetia.config.data.ConfigServiceModule.class,
        com.valdetia.config.data.RemoteConfigRepositoryModule.class,
        com.valdetia.datastore.DataStoreFactory2.class,
        com.valdetia.delivery.awt.data.AwtApiProvider.class,
        com.valdetia.delivery.awt.data.AwtRepositoryModule.class,
        com.valdetia.delivery.cancellation.data.CancellationApiProvider.class,
        com.valdetia.delivery.details.data.DeliveryDetailsRepositoryModule.class,
        com.valdetia.delivery.details.data.DetailsApiProvider.class,
        com.valdetia.delivery.history.data.DeliveryHistoryRepositoryModule.class,
        com.valdetia.delivery.history.data.HistoryApiProvider.class,
        com.valdetia.delivery.invoice.data.InvoiceApiProvider.class,
        com.valdetia.delivery.items.data.ItemsApiModule.class,
        com.valdetia.delivery.items.data.TerminalItemsRepositoryModule.class,
        com.valdetia.delivery.proceed.DeliveryRepositoryModule.class,
        com.valdetia.delivery.proceed.ProceedSourceBModule.class,
        com.valdetia.delivery.proceed.ProceedSourceCModule.class,
        com.valdetia.delivery.proceed.ProceedSourceDModule.class,
        com.valdetia.easydestination.data.EasyDestinationDaoModule.class,
        com.valdetia.easydestination.data.EasyDestinationDataBaseModule.class,
        com.valdetia.easydestination.data.EasyDestinationServiceModule.class,
        com.valdetia.easydestination.data.PolygonRepositoryModule.class,
        com.valdetia.fenvolio.data.FenvoLioApiProvider.class,
        com.valdetia.http.di.CommonConverterFactoryModule.class,
        com.valdetia.http.di.CommonHttpCacheModule.class,
        com.valdetia.http.di.CommonHttpClientProviderModule.class,
        com.valdetia.http.di.CommonHttpCookieJarModule.class,
        com.valdetia.http.di.CommonHttpSerializerModule.class,
        com.valdetia.http.di.CommonOkHttpClientModule.class,
        com.valdetia.http.di.CommonRetrofitModule.class,
        com.valdetia.http.di.HttpLoggingModule.class,
        com.valdetia.http.di.ProxyModule.class,
        com.valdetia.http.di.SnappCabAddCredentialsModule.class,
        com.valdetia.http.di.SnappCabOkHttpClientModule.class,
        com.valdetia.http.di.SnappCabRefreshCredentialsModule.class,
        com.valdetia.http.di.SnappCabRetrofitModule.class,
        com.valdetia.http.di.ValdeTiaAddCredentialsModule.class,
        com.valdetia.http.di.ValdeTiaCustomRetrofitModule.class,
        com.valdetia.http.di.ValdeTiaOkHttpClientModule.class,
        com.valdetia.http.di.ValdeTiaRefreshCredentialsModule.class,
        com.valdetia.http.di.ValdeTiaRetrofitModule.class,
        com.valdetia.http.environment.ServerEnvironmentRepositoryModule.class,
        com.valdetia.inbox.data.InboxRemoteModule.class,
        com.valdetia.incentive.data.IncentiveRemoteModule.class,
        com.valdetia.incentive.data.IncentiveRepositoryModule.class,
        com.valdetia.location.data.LocationRepositoryModule.class,
        com.valdetia.loyalty.data.LoyaltyApiFactory.class,
        com.valdetia.loyalty.data.LoyaltyRepositoryModule.class,
        com.valdetia.messaging.channel.data.firebase.FirebaseMessagingRepositoryModule.class,
        com.valdetia.messaging.channel.data.webengage.WebEngageModule.class,
        com.valdetia.messaging.repository.data.MessagingApiModule.class,
        com.valdetia.messaging.repository.data.MessagingRepositoryModule.class,
        com.valdetia.mqtt.manager.base.MqttClientsModule.class,
        com.valdetia.note.data.NoteRepositoryModule.class,
        com.valdetia.offering.common.data.OfferRepositoryModule.class,
        offer.mapping.OfferMessageMapperModule.class,
        com.valdetia.offering.common.data.OfferServiceFactory.class,
        com.valdetia.offering.ondemand.data.BiddingApiProvider.class,
        com.valdetia.offering.ondemand.data.BiddingRepositoryModule.class,
        com.valdetia.offering.ondemand.data.OfferApiProvider.class,
        com.valdetia.offering.scheduled.details.data.ScheduledDetailsApiProvider.class,
        com.valdetia.offering.scheduled.details.data.ScheduledOfferDetailsRepositoryModule.class,
        com.valdetia.offering.scheduled.list.data.MitaFenApiProvider.class,
        com.valdetia.offering.scheduled.list.data.MitaFenRepositoryModule.class,
        com.valdetia.rennovan.data.UserBlockingStateRepositoryModule.class,
        com.valdetia.selfdeclaration.data.SelfDeclarationDataModule.class,
        com.valdetia.settings.app.data.SettingsDataModule.class,
        com.valdetia.shift.data.ShiftApiComponent.class,
        com.valdetia.shift.data.ShiftRepositoryModule.class,
        com.valdetia.showcase.data.ShowcaseRepositoryModule.class,
        com.valdetia.soundcontroller.data.SoundRepositoryModule.class,
        com.valdetia.splash.data.SplashDataProvider.class,
        com.valdetia.splash.data.SplashRepositoryModule.class,
        com.valdetia.support.bottomsheet.InRideCustomerSupportModule.class,
        com.valdetia.support.calrelin.data.CalreLinApiFactory.class,
        com.valdetia.support.calrelin.data.CalreLinRepositoryModule.class,
        com.valdetia.support.chat.data.ChatRepositoryModule.class,
        com.valdetia.support.chat.data.ChatResponseMapper.class,
        com.valdetia.support.mytickets.data.MyTicketsApiFactory.class,
        com.valdetia.support.mytickets.data.MyTicketsRepositoryModule.class,
        com.valdetia.survey.data.SurveyApiFactory.class,
        com.valdetia.tracking.data.TrackingRepositoryModule.class,
        com.valdetia.tracking.data.TrackingServiceModule.class,
        com.valdetia.uploaddocument.data.DocumentUploadServiceModule.class,
        com.valdetia.uploaddocument.data.repository.DocumentUploadRepositoryModule.class,
        com.valdetia.useraccount.data.BikerProfileRepositoryModule.class,
        com.valdetia.useraccount.data.PaperworkServiceModule.class,
        com.valdetia.useraccount.data.ProfileServiceModule.class,
        com.valdetia.useraccount.data.VehicleServiceModule.class,
        com.valdetia.wallet.data.IbanApiFactory.class,
        com.valdetia.wallet.data.WalletApiFactory.class,
        experiment.ExperimentOverrideRepositoryModule.class,
        loading.metrics.AppLoadingMetricsRepositoryModule.class,
        rennovan.di.RennoVanServiceProvider2.class
})
public interface BikerApplicationComponent extends
        OfferReceiverInjectable,
        BoxSoundsReceiverInjector,
        SchedulePollingReceiverInjector,
        AppLoadingMetricsProvider,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {
    // Member injection for the application: Dagger writes BikerApplication's injectable fields.
    // Hilt_BikerApplication reaches it through inject(), whose injected flag allows one call, at
    // the start of onCreate and before super.onCreate, so the fields are in place before any code
    // that a subclass runs after its own super call.
    void inject(BikerApplication application);

    /** Hands Hilt's managers the builders of the activity-retained and service components. */
    @Module(subcomponents = {OnlineServiceComponents.class, BikerServiceComponents.class})
    interface SubcomponentsModule {
        // Aliases Hilt's generic ActivityRetainedComponentBuilder to
        // OnlineServiceComponents.Builder. The activity-retained manager obtains the generic
        // builder through the entry point this component extends, so without this binding that
        // entry point has nothing to return and the build fails. Each build of the builder yields
        // a separate activity-retained component.
        @Binds
        ActivityRetainedComponentBuilder bindRetainedComponentBuilder(OnlineServiceComponents.Builder builder);

        // Same aliasing for services: ServiceComponentManager asks the
        // ServiceComponentBuilderEntryPoint for a ServiceComponentBuilder and receives
        // BikerServiceComponents.Builder, whose component then performs service injection, for
        // example through BikerOnlineServiceInjector.
        @Binds
        ServiceComponentBuilder bindServiceComponentBuilder(BikerServiceComponents.Builder builder);
    }
}
