package com.valdetia.biker.notification

import com.valdetia.biker.notification.polling.NotificationPollingRepositoryImpl
import com.valdetia.biker.notification.polling.PollingFetcher
import dagger.Binds
import dagger.Module

/**
 * Notifications are shown through NotificationPublisher wherever a NotificationController is injected;
 * the polling worker fetches through NotificationPollingRepositoryImpl.
 */
@Module
abstract class NotificationControllerModule {

    @Binds
    abstract fun bindNotificationController(publisher: NotificationPublisher): NotificationController

    @Binds
    abstract fun bindPollingFetcher(repository: NotificationPollingRepositoryImpl): PollingFetcher
}
