/*
 * Sends a test notification by packing the uuid and version code into a TestNotificationRequest
 * and passing it to the injected NotificationApi.
 */
package app.notification

import javax.inject.Inject

import connectivity.Requester
import connectivity.request.TestNotificationRequest

class OfferRemoteDataSource @Inject constructor(
    private val remoteService: NotificationApi
) : Requester {

    override suspend fun request(
        uuid:        String,
        versionCode: Int
    ) {
        remoteService
            .sendTestNotification(TestNotificationRequest(uuid, versionCode))
    }
}
