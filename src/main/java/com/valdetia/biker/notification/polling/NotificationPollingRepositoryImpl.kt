/*
 * Fetches pending notifications from the polling endpoint named in remote config and converts the
 * response into RemoteNotification items.
 */
package com.valdetia.biker.notification.polling

import com.valdetia.common.domain.ApiCallError
import javax.inject.Inject
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import app.config.feature2.NotificationPollingConfig

class NotificationPollingRepositoryImpl @Inject constructor(
    private val remoteDataSource: PollingApi,
    private val getRemoteConfig: FetchRemoteConfigUseCase,
) : PollingFetcher {

    override suspend fun getNewNotifications(): List<RemoteNotification> {
        val uri = getUrl()
        return remoteDataSource
            .fetchOffers(uri)
            .toRemoteNotifications()
    }

    /**
     * The URL exists only under the Enabled config. Any other config throws InvalidDataError,
     * which the polling worker turns into a failed run.
     */
    private suspend fun getUrl(): String = getRemoteConfig.fetch().notificationPollingConfig.let {
        when (it) {
            is NotificationPollingConfig.Enabled -> it.url
            else -> null
        }
    } ?: throw ApiCallError.InvalidDataError("Url for notification polling not found")
}
