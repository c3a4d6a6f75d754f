package app.notification

import connectivity.Requester
import connectivity.request.TestNotificationRequest

class OfferRemoteDataSource(
    private val remoteService: NotificationApi
) : Requester {

    /**
     * The call is not wrapped, so any failure from sendTestNotification propagates to the caller.
     */
    override suspend fun request(
        uuid:        String,
        versionCode: Int
    ) {
        remoteService
            .sendTestNotification(TestNotificationRequest(uuid, versionCode))
    }
}
