/*
 * Static setters for BikerOnlineService: each writes one dependency into one field with no check,
 * replacing any earlier value. Several names differ between setter, parameter and field, so trace
 * by the assignment: injectUpdateNotifier sets the running-state observer, the permission use case
 * becomes isLocationPermissionGranted, and the NotificationController becomes notificationCenter.
 */
package com.valdetia.biker;

import android.app.NotificationManager;

import com.valdetia.biker.domain.GetIsBikerReadyStreamUseCase;
import com.valdetia.biker.notification.NotificationController;
import com.valdetia.biker.online.ApplicationRunningStateObserver;
import com.valdetia.biker.online.OnlineServiceCoordinator;
import com.valdetia.permissionmanager.domain.usecase.IsPermissionFullyGrantedUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BikerOnlineServiceInjectors {

    public static void injectUpdateNotifier(BikerOnlineService service,
            ApplicationRunningStateObserver applicationRunningStateObserver) {
        service.applicationRunningStateObserver = applicationRunningStateObserver;
    }

    public static void injectGetIsBikerReadyStreamUseCase(BikerOnlineService service,
            GetIsBikerReadyStreamUseCase getIsBikerReadyStreamUseCase) {
        service.getIsBikerReadyStreamUseCase = getIsBikerReadyStreamUseCase;
    }

    /**
     * Whatever dispatcher is passed is stored as ioDispatcher; this setter does not check which
     * dispatcher it receives.
     */
    public static void injectDispatcher(BikerOnlineService service, CoroutineDispatcher dispatcher) {
        service.ioDispatcher = dispatcher;
    }

    public static void injectPermissionUseCase(BikerOnlineService service,
            IsPermissionFullyGrantedUseCase permissionUseCase) {
        service.isLocationPermissionGranted = permissionUseCase;
    }

    public static void injectNotificationComponent(BikerOnlineService service,
            NotificationController notificationComponent) {
        service.notificationCenter = notificationComponent;
    }

    public static void injectNotificationManager(BikerOnlineService service,
            NotificationManager notificationManager) {
        service.notificationManager = notificationManager;
    }

    /**
     * The coordinator is stored as given; the setter starts nothing and calls nothing on it.
     */
    public static void injectOnlineServiceCoordinator(BikerOnlineService service,
            OnlineServiceCoordinator onlineServiceCoordinator) {
        service.onlineServiceCoordinator = onlineServiceCoordinator;
    }
}
