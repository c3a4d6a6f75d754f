package com.valdetia.biker.notification.polling

import dagger.Binds
import dagger.Module

/**
 * The polling worker fetches through NotificationPollingRepositoryImpl.
 */
@Module
abstract class NotificationPollingModule {

    @Binds
    abstract fun bindPollingFetcher(repository: NotificationPollingRepositoryImpl): PollingFetcher
}
