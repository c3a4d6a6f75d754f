/*
 * Abstract type that combines BikerApplicationComponent with the same entry point interfaces that
 * component already extends; it adds no methods, so it offers exactly what the application
 * component offers.
 */
package com.valdetia.biker;

import biker.broadcast.OfferReceiverInjectable;

import com.valdetia.biker.common.media.BoxSoundsReceiverInjector;
import com.valdetia.biker.notification.polling.SchedulePollingReceiverInjector;
import com.valdetia.biker.presentation.dashboard.AppLoadingMetricsProvider;

public abstract class BikerMainComponents implements
        BikerApplicationComponent,
        OfferReceiverInjectable,
        BoxSoundsReceiverInjector,
        SchedulePollingReceiverInjector,
        AppLoadingMetricsProvider,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
