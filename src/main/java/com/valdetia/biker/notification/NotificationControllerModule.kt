package com.valdetia.biker.notification

import dagger.Binds
import dagger.Module

/**
 * Notifications are shown through NotificationPublisher wherever a NotificationController is injected;
 * the polling worker's fetcher is bound in NotificationPollingModule.
 */
@Module
abstract class NotificationControllerModule {

    @Binds
    abstract fun bindNotificationController(publisher: NotificationPublisher): NotificationController
}
