/*
 * Static field setters for AppInitializer. Each method takes an initializer and one dependency and
 * writes that dependency into a single field, with no null check and no other effect, so calling a
 * setter again overwrites the earlier value. The fields must be visible from this package, because
 * the setters assign them directly. Several fields are named differently from the type they
 * receive, so when tracing a dependency follow the assignment, not the method name. None of the
 * setters reads or starts anything; AppInitializer sees the values only when its own code uses
 * these fields.
 */
package com.valdetia.biker;

import com.valdetia.account.domain.usecase.GetUserAccountUseCase;
import com.valdetia.appmetrica.ReportAppMetricaUserProfileUseCase;
import com.valdetia.appmetrica.domain.usecase.ActivateVarioqubConfigUseCase;
import com.valdetia.appmetrica.domain.usecase.RefreshVarioqubDataUseCase;
import com.valdetia.appmetrica.domain.usecase.VarioqubInitializer;
import com.valdetia.biker.common.media.BoxSoundsScreenOnOffBroadcastReceiver;
import com.valdetia.biker.domain.DeepLinkPendingIntentFactory;
import com.valdetia.biker.domain.GetIsBikerReadyStreamUseCase;
import com.valdetia.biker.domain.LogOutUseCase;
import com.valdetia.biker.domain.RefreshBlockingStateUseCase;
import com.valdetia.biker.domain.UpdateApplicationCacheUseCase;
import com.valdetia.biker.notification.NotificationController;
import com.valdetia.biker.notification.RegisterNotificationChannelsUseCase;
import com.valdetia.biker.online.ApplicationRunningStateObserver;
import com.valdetia.common.domain.usecase.SuspendFetch;
import com.valdetia.delivery.proceed.HandleOrderStatusChangeUseCase;
import com.valdetia.delivery.proceed.usecase.GetOngoingDeliveriesStreamUseCase;
import com.valdetia.http.interceptor.RefreshCredentialsInterceptor;
import com.valdetia.incentive.domain.usecase.ShowIncentiveMessageUseCase;
import com.valdetia.location.domain.ManualLocationRepository;
import com.valdetia.messaging.channel.data.webengage.WebEngageInitializer;
import com.valdetia.offering.common.domain.usecase.ScheduledCacheCounter;
import com.valdetia.selfdeclaration.domain.usecase.DisablingManualLocationScheduler;
import com.valdetia.soundcontroller.domain.usecase.PlaySoundUseCase;
import com.valdetia.soundcontroller.domain.usecase.SoundPlaybackUseCase;
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusStreamUseCase;

import app.experiment.ExperimentOverrideDeleter;
import app.experiment.ExperimentOverrideObserver;

import kotlinx.coroutines.CoroutineScope;


import showcase.ShowcaseRepositoryHolder;


/**
 * Field injectors for {@link AppInitializer}.
 */
public abstract class BikerApplicationInjector {
    public static void injectReportAppMetricaUserProfileUseCase(AppInitializer initializer,
            ReportAppMetricaUserProfileUseCase useCase) {
        initializer.reportAppMetricaUserProfile = useCase;
    }

    /**
     * Any coroutine AppInitializer launches in this scope is cancelled when the scope is
     * cancelled; the setter itself only stores the scope.
     */
    public static void injectCoroutineScope(AppInitializer initializer, CoroutineScope scope) {
        initializer.scope = scope;
    }

    /**
     * Inside AppInitializer this SoundPlaybackUseCase is found as stopSoundUseCase, so search by
     * that field when tracing it.
     */
    public static void injectSoundPlaybackUseCase(AppInitializer initializer, SoundPlaybackUseCase useCase) {
        initializer.stopSoundUseCase = useCase;
    }

    /**
     * The ShowIncentiveMessageUseCase is held as storeIncentiveDataUseCase; trace it by that field
     * name.
     */
    public static void injectShowIncentiveMessageUseCase(AppInitializer initializer,
            ShowIncentiveMessageUseCase useCase) {
        initializer.storeIncentiveDataUseCase = useCase;
    }

    public static void injectUpdateApplicationCacheUseCase(AppInitializer initializer,
            UpdateApplicationCacheUseCase useCase) {
        initializer.updateApplicationCacheUseCase = useCase;
    }

    /**
     * The online-status stream use case is reachable in AppInitializer only as
     * userOnlineStateStream.
     */
    public static void injectGetBikerOnlineStatusStreamUseCase(AppInitializer initializer,
            GetBikerOnlineStatusStreamUseCase useCase) {
        initializer.userOnlineStateStream = useCase;
    }

    public static void injectWebEngageInitializer(AppInitializer initializer,
            WebEngageInitializer webEngageInitializer) {
        initializer.webEngageInitializer = webEngageInitializer;
    }

    /**
     * The Varioqub config activation ends up in activateExperimentConfigUseCase, which is the name
     * to search for.
     */
    public static void injectActivateVarioqubConfigUseCase(AppInitializer initializer,
            ActivateVarioqubConfigUseCase useCase) {
        initializer.activateExperimentConfigUseCase = useCase;
    }

    public static void injectApplicationRunningStateObserver(AppInitializer initializer,
            ApplicationRunningStateObserver observer) {
        initializer.applicationRunningStateObserver = observer;
    }

    public static void injectBoxSoundsScreenOnOffBroadcastReceiver(AppInitializer initializer,
            BoxSoundsScreenOnOffBroadcastReceiver receiver) {
        initializer.boxSoundsScreenOnOffReceiver = receiver;
    }

    /**
     * The ExperimentOverrideObserver is held as getAllExperimentOverrides; trace it by that field.
     */
    public static void injectExperimentOverrideObserver(AppInitializer initializer,
            ExperimentOverrideObserver observer) {
        initializer.getAllExperimentOverrides = observer;
    }

    public static void injectDisablingManualLocationScheduler(AppInitializer initializer,
            DisablingManualLocationScheduler scheduler) {
        initializer.disablingManualLocationScheduler = scheduler;
    }

    /**
     * The method name mentions a clear use case, but the parameter is an ExperimentOverrideDeleter
     * and the field is clearExperimentOverride.
     */
    public static void injectClearExperimentOverrideUseCase(AppInitializer initializer,
            ExperimentOverrideDeleter useCase) {
        initializer.clearExperimentOverride = useCase;
    }

    public static void injectGetIsBikerReadyStreamUseCase(AppInitializer initializer,
            GetIsBikerReadyStreamUseCase useCase) {
        initializer.getIsBikerReadyStreamUseCase = useCase;
    }

    public static void injectGetNameOfCurrentAppThemeUseCase(AppInitializer initializer,
            GetNameOfCurrentAppThemeUseCase useCase) {
        initializer.getNameOfCurrentAppTheme = useCase;
    }

    public static void injectGetOngoingDeliveriesStreamUseCase(AppInitializer initializer,
            GetOngoingDeliveriesStreamUseCase useCase) {
        initializer.getOngoingDeliveriesUseCase = useCase;
    }

    /**
     * The method name mentions fetching common data, but it stores a SuspendFetch in
     * getRemoteLoyaltyInformationUseCase; trace it by the field.
     */
    public static void injectFetchCommonDataUseCase(AppInitializer initializer, SuspendFetch useCase) {
        initializer.getRemoteLoyaltyInformationUseCase = useCase;
    }

    public static void injectGetUserAccountUseCase(AppInitializer initializer, GetUserAccountUseCase useCase) {
        initializer.getUserAccount = useCase;
    }

    /**
     * The HandleOrderStatusChangeUseCase is held as handleOrderUpdate.
     */
    public static void injectHandleOrderStatusChangeUseCase(AppInitializer initializer,
            HandleOrderStatusChangeUseCase useCase) {
        initializer.handleOrderUpdate = useCase;
    }

    /**
     * The ShowcaseRepositoryHolder is stored in the field remoteConfig, so that field holds this
     * holder type.
     */
    public static void injectShowcaseRepositoryHolder(AppInitializer initializer,
            ShowcaseRepositoryHolder holder) {
        initializer.remoteConfig = holder;
    }

    /**
     * The ScheduledCacheCounter is held as increaseScheduledCacheCounter.
     */
    public static void injectScheduledCacheCounter(AppInitializer initializer, ScheduledCacheCounter counter) {
        initializer.increaseScheduledCacheCounter = counter;
    }

    /**
     * The VarioqubInitializer is stored as initializeVarioqubSDKUseCase.
     */
    public static void injectVarioqubInitializer(AppInitializer initializer, VarioqubInitializer varioqubInitializer) {
        initializer.initializeVarioqubSDKUseCase = varioqubInitializer;
    }

    /**
     * The LogOutUseCase is held as logoutUser.
     */
    public static void injectLogOutUseCase(AppInitializer initializer, LogOutUseCase useCase) {
        initializer.logoutUser = useCase;
    }

    public static void injectManualLocationRepository(AppInitializer initializer,
            ManualLocationRepository repository) {
        initializer.manualLocationRepository = repository;
    }

    /**
     * The NotificationController is stored as notificationCenter.
     */
    public static void injectNotificationController(AppInitializer initializer, NotificationController controller) {
        initializer.notificationCenter = controller;
    }

    public static void injectPlaySoundUseCase(AppInitializer initializer, PlaySoundUseCase useCase) {
        initializer.playSoundUseCase = useCase;
    }

    /**
     * The method name mentions an application cache use case, but it stores a
     * DeepLinkPendingIntentFactory in the field applicationCache; trace it by that field.
     */
    public static void injectApplicationCacheInfoUseCase(AppInitializer initializer,
            DeepLinkPendingIntentFactory useCase) {
        initializer.applicationCache = useCase;
    }

    public static void injectRefreshBlockingStateUseCase(AppInitializer initializer,
            RefreshBlockingStateUseCase useCase) {
        initializer.refreshBlockingStateUseCase = useCase;
    }

    public static void injectRefreshCredentialsInterceptor(AppInitializer initializer,
            RefreshCredentialsInterceptor interceptor) {
        initializer.refreshCredentialsInterceptor = interceptor;
    }

    public static void injectRefreshVarioqubDataUseCase(AppInitializer initializer,
            RefreshVarioqubDataUseCase useCase) {
        initializer.refreshVarioqubDataUseCase = useCase;
    }

    public static void injectRegisterNotificationChannelsUseCase(AppInitializer initializer,
            RegisterNotificationChannelsUseCase useCase) {
        initializer.registerNotificationChannels = useCase;
    }
}
